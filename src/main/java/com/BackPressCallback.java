package com;

import androidx.fragment.app.Fragment;

/** The menu's back: closes the app. */
public final class BackPressCallback extends PermissionResultHandler {
    public BackPressCallback(Fragment owner) {
        super(owner);
    }
}
