package com;

import android.view.View;

import india.naof.vkl.igin.packmain.ui.fragments.Private;

/** Shows the accept and decline buttons once the privacy page has loaded. */
public final class PageLoadHandler {
    public final Private owner;

    public PageLoadHandler(Private owner) {
        this.owner = owner;
    }

    public final void onPageLoaded() {
        this.owner.binding.btnClick1.setVisibility(View.VISIBLE);
        this.owner.binding.btnClick2.setVisibility(View.VISIBLE);
    }
}
