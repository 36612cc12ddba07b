/*
 * Only inflateMenu and onMenuItemSelected must be implemented; onCreateMenu and onPrepareMenu
 * default to doing nothing.
 */
package com;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

public interface MenuCallback {
    void inflateMenu(Menu menu, MenuInflater menuInflater);

    default void onCreateMenu(Menu menu) {
    }

    default void onPrepareMenu(Menu menu) {
    }

    boolean onMenuItemSelected(MenuItem menuItem);
}
