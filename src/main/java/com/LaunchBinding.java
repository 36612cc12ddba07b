package com;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

/** The views of fragment_launch. */
public final class LaunchBinding {
    public final ConstraintLayout root;
    public final AppCompatButton btnNextClick;
    public final LinearLayout containerError;
    public final ImageView imgLaunch;

    public LaunchBinding(ConstraintLayout root, AppCompatButton btnNextClick, LinearLayout containerError, ImageView imgLaunch) {
        this.root = root;
        this.btnNextClick = btnNextClick;
        this.containerError = containerError;
        this.imgLaunch = imgLaunch;
    }
}
