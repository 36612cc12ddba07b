/*
 * Forwards the insets to WindowInsets.Builder.setStableInsets, a platform call that needs API
 * level 29 or newer.
 */
package com;

import android.graphics.Insets;
import android.view.WindowInsets;

public final class InsetsHelper {
    public static void setStableInsets(WindowInsets.Builder secureDelegate, Insets insets) {
        secureDelegate.setStableInsets(insets);
    }
}
