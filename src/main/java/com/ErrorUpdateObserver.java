package com;

import android.view.View;

import india.naof.vkl.igin.packmain.ui.fragments.launch.Launch;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Shows the launch screen's error panel when the check failed. */
public final class ErrorUpdateObserver implements Function1<Object, Unit> {
    public final Launch launch;

    public ErrorUpdateObserver(Launch launch) {
        this.launch = launch;
    }

    @Override
    public final Unit invoke(Object t) {
        if (Boolean.TRUE.equals(t)) {
            this.launch.binding.containerError.setVisibility(View.VISIBLE);
        }
        return Unit.INSTANCE;
    }
}
