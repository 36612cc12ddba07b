package com;

import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

/** The views of fragment_private. */
public final class PrivateBinding {
    public final LinearLayout root;
    public final AppCompatButton btnClick1;
    public final AppCompatButton btnClick2;
    public final WebView privLoader;

    public PrivateBinding(LinearLayout root, AppCompatButton btnClick1, AppCompatButton btnClick2, WebView privLoader) {
        this.root = root;
        this.btnClick1 = btnClick1;
        this.btnClick2 = btnClick2;
        this.privLoader = privLoader;
    }
}
