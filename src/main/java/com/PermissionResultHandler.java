package com;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;

/** Back closes the app. */
public class PermissionResultHandler extends OnBackPressedCallback {
    public final Fragment owner;

    public PermissionResultHandler(Fragment owner) {
        super(true);
        this.owner = owner;
    }

    @Override
    public final void handleOnBackPressed() {
        this.owner.requireActivity().finish();
    }
}
