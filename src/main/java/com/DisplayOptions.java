/*
 * Immutable set of display settings, fixed by the constructor and compared by value: enabled,
 * visible, clipped and animated flags, an integer mode and four margins. The nested Builder holds
 * four integer fields that all start at -1.
 */
package com;

import kotlin.jvm.internal.Intrinsics;

public final class DisplayOptions {
    public final boolean animated;
    public final boolean clipped;
    public final boolean enabled;
    public final int marginBottom;
    public final int marginLeft;
    public final int marginRight;
    public final int marginTop;
    public final int mode;
    public final boolean visible;

    public static final class Builder {
        public int fullscreen = -1;
        public int width = -1;
        public int height = -1;
        public int gravity = -1;
    }

    public DisplayOptions(boolean enabled, boolean visible, int mode, boolean clipped, boolean animated, int marginTop, int marginLeft, int marginRight, int marginBottom) {
        this.enabled = enabled;
        this.visible = visible;
        this.mode = mode;
        this.clipped = clipped;
        this.animated = animated;
        this.marginTop = marginTop;
        this.marginLeft = marginLeft;
        this.marginRight = marginRight;
        this.marginBottom = marginBottom;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only an object of exactly this runtime class can be equal.
        if (o == null || !Intrinsics.areEqual(DisplayOptions.class, o.getClass())) {
            return false;
        }
        DisplayOptions displayOptions = (DisplayOptions) o;
        // The cheap field checks come first, and equality needs all nine fields to match.
        if (this.enabled != displayOptions.enabled || this.visible != displayOptions.visible || this.mode != displayOptions.mode) {
            return false;
        }
        return Intrinsics.areEqual((Object) null, null) && this.clipped == displayOptions.clipped && this.animated == displayOptions.animated && this.marginTop == displayOptions.marginTop && this.marginLeft == displayOptions.marginLeft && this.marginRight == displayOptions.marginRight && this.marginBottom == displayOptions.marginBottom;
    }

    @Override
    public int hashCode() {
        // Folds the nine fields with multiplier 31, counting booleans as 1 or 0, with a constant 0
        // term after mode; int overflow wraps silently. With mode 2 and every other field false or
        // zero, the result is -809346626.
        return (((((((((this.enabled ? 1 : 0) * 31 + (this.visible ? 1 : 0)) * 31 + this.mode) * 31 + 0) * 31
                + (this.clipped ? 1 : 0)) * 31 + (this.animated ? 1 : 0)) * 31 + this.marginTop) * 31
                + this.marginLeft) * 31 + this.marginRight) * 31 + this.marginBottom;
    }
}
