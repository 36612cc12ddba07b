package com;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import india.naof.vkl.igin.R;

/** The menu's enter button: on to the first level. */
public final class EnterClickListener implements View.OnClickListener {
    public final int id;
    public final Fragment owner;

    public EnterClickListener(int id, Fragment owner) {
        this.id = id;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        Navigation.findNavController(this.owner.requireView()).navigate(R.id.action_menu_to_game);
    }
}
