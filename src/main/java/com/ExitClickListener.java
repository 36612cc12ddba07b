package com;

import androidx.fragment.app.Fragment;

/** The menu's exit button: closes the app. */
public final class ExitClickListener extends ClickHandlerTwo {
    public final int id;

    public ExitClickListener(int id, Fragment owner) {
        super(owner);
        this.id = id;
    }
}
