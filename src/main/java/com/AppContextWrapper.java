package com;

import android.app.Application;
import android.content.ContextWrapper;

/** The application's context, handed to the flag store. */
public final class AppContextWrapper extends ContextWrapper {
    public AppContextWrapper(Application application) {
        super(application);
    }
}
