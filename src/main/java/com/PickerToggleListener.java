/*
 * Each click flips the picker's j value between 1 and 2 by calling U with the other value; any
 * other value is left alone.
 */
package com;

import android.view.View;

public final class PickerToggleListener implements View.OnClickListener {
    public final com.google.android.material.datepicker.c picker;

    public PickerToggleListener(com.google.android.material.datepicker.c picker) {
        this.picker = picker;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int mode = this.picker.j;
        if (mode == 2) {
            this.picker.U(1);
        } else if (mode == 1) {
            this.picker.U(2);
        }
    }
}
