package com;

import android.view.animation.Animation;

import india.naof.vkl.igin.R;
import india.naof.vkl.igin.packmain.ui.fragments.launch.Launch;

/** On the first link only: stops the logo, then shows the link, or the privacy screen for "". */
public final class ProgressUpdateObserver implements ValueCallbackTarget {
    public final FlagRef loadingTriggered;
    public final Launch launch;
    public final CounterRef index;
    public final Animation animation;

    public ProgressUpdateObserver(FlagRef loadingTriggered, Launch launch, CounterRef index, Animation animation) {
        this.loadingTriggered = loadingTriggered;
        this.launch = launch;
        this.index = index;
        this.animation = animation;
    }

    @Override
    public final void a(Object t) {
        if (this.loadingTriggered.element) {
            return;
        }
        this.loadingTriggered.element = true;
        this.animation.cancel();
        this.launch.binding.imgLaunch.clearAnimation();
        if (((String) t).isEmpty()) {
            GameNavigator.navigator(this.launch.requireView()).navigate(R.id.action_launch_to_private1);
        } else {
            this.launch.startLoading();
        }
    }
}
