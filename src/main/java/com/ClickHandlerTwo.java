package com;

import android.view.View;

import androidx.fragment.app.Fragment;

/** Closes the app. */
public class ClickHandlerTwo implements View.OnClickListener {
    public final Fragment owner;

    public ClickHandlerTwo(Fragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        this.owner.requireActivity().finish();
    }
}
