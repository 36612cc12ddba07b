package com.google.android.material.datepicker;

/** Stand-in for Material's date picker: j is its input mode, which U(mode) switches to. */
public class c {
    public int j = 1;

    public void U(int mode) {
        j = mode;
    }
}
