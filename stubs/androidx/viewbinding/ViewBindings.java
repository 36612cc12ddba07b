package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for AndroidX View Binding's lookup helper, which only Google's repository serves: the
 * view with an id below a layout's root.
 */
public final class ViewBindings {
    private ViewBindings() {
    }

    /** The view with this id among the root's descendants, the root itself left out, or null. */
    public static View findChildViewById(View root, int id) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
