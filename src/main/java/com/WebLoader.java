package com;

import android.app.Activity;
import android.webkit.WebView;

import india.naof.vkl.igin.R;

/** Loads the privacy page; the listener hears once when it has finished. */
public final class WebLoader {
    public final Activity activity;
    public final PageLoadHandler listener;
    public boolean pendingPageFinish;

    public WebLoader(WebView webView, Activity activity, PageLoadHandler listener) {
        this.activity = activity;
        this.listener = listener;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new SchemeWebViewClient(this));
        this.pendingPageFinish = true;
        webView.loadUrl(activity.getString(R.string.privacy_url));
    }
}
