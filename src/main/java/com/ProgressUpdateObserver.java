package com;

import android.view.animation.Animation;

import androidx.navigation.Navigation;

import india.naof.vkl.igin.R;
import india.naof.vkl.igin.packmain.ui.fragments.launch.Launch;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/** On the first link only: stops the logo, then shows the link, or the privacy screen for "". */
public final class ProgressUpdateObserver implements Function1<Object, Unit> {
    public final Ref.BooleanRef loadingTriggered;
    public final Launch launch;
    public final Ref.IntRef index;
    public final Animation animation;

    public ProgressUpdateObserver(Ref.BooleanRef loadingTriggered, Launch launch, Ref.IntRef index, Animation animation) {
        this.loadingTriggered = loadingTriggered;
        this.launch = launch;
        this.index = index;
        this.animation = animation;
    }

    @Override
    public final Unit invoke(Object t) {
        if (this.loadingTriggered.element) {
            return Unit.INSTANCE;
        }
        this.loadingTriggered.element = true;
        this.animation.cancel();
        this.launch.binding.imgLaunch.clearAnimation();
        if (((String) t).isEmpty()) {
            Navigation.findNavController(this.launch.requireView()).navigate(R.id.action_launch_to_private1);
        } else {
            this.launch.startLoading();
        }
        return Unit.INSTANCE;
    }
}
