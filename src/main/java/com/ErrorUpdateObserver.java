package com;

import android.view.View;

import india.naof.vkl.igin.packmain.ui.fragments.launch.Launch;

/** Shows the launch screen's error panel when the check failed. */
public final class ErrorUpdateObserver implements ValueCallbackTarget {
    public final Launch launch;

    public ErrorUpdateObserver(Launch launch) {
        this.launch = launch;
    }

    @Override
    public final void a(Object t) {
        if (Boolean.TRUE.equals(t)) {
            this.launch.binding.containerError.setVisibility(View.VISIBLE);
        }
    }
}
