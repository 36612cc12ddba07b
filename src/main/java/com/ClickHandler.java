package com;

import android.view.View;

import androidx.navigation.Navigation;

import india.naof.vkl.igin.R;
import india.naof.vkl.igin.packmain.ui.fragments.Private;
import india.naof.vkl.igin.packmain.ui.fragments.launch.Launch;

/** 0: the privacy screen's accept button; 1: the launch screen's next button. */
public final class ClickHandler implements View.OnClickListener {
    public final int id;
    public final Object owner;

    public ClickHandler(int id, Object owner) {
        this.id = id;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        if (this.id == 0) {
            ((Private) this.owner).openMenu();
        } else {
            Navigation.findNavController(((Launch) this.owner).requireView()).navigate(R.id.action_launch_to_private1);
        }
    }
}
