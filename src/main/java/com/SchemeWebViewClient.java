/*
 * Routes links from a WebView owned by a WebLoader; onPageFinished calls the owner's listener once
 * for each setting of its pendingPageFinish flag. shouldOverrideUrlLoading tests the URL against
 * fixed prefixes in order. Dial, mail and three app schemes launch external intents, two other
 * links go to one fixed package each, and a custom scheme is reloaded in place with an extra
 * header. Every matched prefix returns true; anything else returns false so the WebView loads the
 * URL itself.
 */
package com;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SchemeWebViewClient extends WebViewClient {
    /**
     * Supplies the activity for intents and toasts, plus the pendingPageFinish flag and the
     * listener.
     */
    public final WebLoader owner;

    public SchemeWebViewClient(WebLoader webLoader) {
        this.owner = webLoader;
    }

    @Override // android.webkit.WebViewClient
    public final void onPageFinished(WebView webView, String url) {
        Intrinsics.checkNotNullParameter(webView, "view");
        super.onPageFinished(webView, url);
        WebLoader webLoader = this.owner;
        if (webLoader.pendingPageFinish) {
            // The flag is cleared before the callback, so later page finishes do not fire it again
            // until the owner sets the flag once more.
            webLoader.pendingPageFinish = false;
            webLoader.listener.onPageLoaded();
        }
    }

    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        // A null request or URL leaves url null, which fails every prefix test and ends in false.
        Uri uri = webResourceRequest != null ? webResourceRequest.getUrl() : null;
        String url = uri != null ? uri.toString() : null;
        // Prefix tests are case-sensitive, so a link starting "TEL:" matches nothing and returns
        // false.
        if (url != null && StringsKt.startsWith(url, "tel:", false)) {
            try {
                Activity activity = this.owner.activity;
                // ACTION_DIAL opens the dialer with the number filled in; it does not place the
                // call.
                activity.startActivity(new Intent("android.intent.action.DIAL", webResourceRequest.getUrl()));
            } catch (Exception e) {
                // Any exception, such as no app handling the intent, shows a short toast, and the
                // link is still consumed.
                Toast.makeText(this.owner.activity, "Something went wrong... The target application is not available.", 0).show();
            }
            return true;
        } else if (url != null && StringsKt.startsWith(url, "mailto:", false)) {
            try {
                Activity activity2 = this.owner.activity;
                activity2.startActivity(new Intent("android.intent.action.SENDTO", webResourceRequest.getUrl()));
            } catch (Exception e) {
                Toast.makeText(this.owner.activity, "Something went wrong... The target application is not available.", 0).show();
            }
            return true;
        } else if (url != null && StringsKt.startsWith(url, "viber:", false)) {
            try {
                // The three app-scheme branches share this VIEW intent and differ only in their
                // toast text.
                this.owner.activity.startActivity(new Intent("android.intent.action.VIEW", webResourceRequest.getUrl()));
            } catch (Exception e) {
                Toast.makeText(this.owner.activity, "Something went wrong... The Viber app is not available.", 0).show();
            }
            return true;
        } else if (url != null && StringsKt.startsWith(url, "tg:", false)) {
            try {
                this.owner.activity.startActivity(new Intent("android.intent.action.VIEW", webResourceRequest.getUrl()));
            } catch (Exception e) {
                Toast.makeText(this.owner.activity, "Something went wrong... The Telegram app is not available.", 0).show();
            }
            return true;
        } else if (url != null && StringsKt.startsWith(url, "whatsapp:", false)) {
            try {
                this.owner.activity.startActivity(new Intent("android.intent.action.VIEW", webResourceRequest.getUrl()));
            } catch (Exception e) {
                Toast.makeText(this.owner.activity, "Something went wrong... The WhatsApp is not available.", 0).show();
            }
            return true;
        } else if (url != null && StringsKt.startsWith(url, "uniwebview://", false)) {
            // The URL is loaded as it is, with the extra request header.
            if (webView != null) {
                // Reaching this branch means url was non-null, so link is non-null too.
                Uri requestUri = webResourceRequest.getUrl();
                String link = requestUri != null ? requestUri.toString() : null;
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("X-Requested-With", "app-view");
                webView.loadUrl(link, hashMap);
            }
            // Like the other branches this returns true, so the WebView does not also carry on
            // with the original request.
            return true;
        } else if (url != null && StringsKt.startsWith(url, "privat24:", false)) {
            try {
                Activity activity3 = this.owner.activity;
                // BROWSABLE plus setPackage restricts the VIEW intent to that one package, and
                // NEW_TASK starts it in its own task.
                Intent intent = new Intent("android.intent.action.VIEW", webResourceRequest.getUrl());
                intent.addCategory("android.intent.category.BROWSABLE");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setPackage("ua.privatbank.ap24");
                activity3.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast toast = Toast.makeText(this.owner.activity, "У вас не встановлено банківський додаток Приват24 для продовження верифікації. Встановіть додаток Приват24 з Google Play та спробуйте знову.", 1);
                toast.show();
            }
            return true;
        } else if (url != null && StringsKt.startsWith(url, "https://diia.app", false)) {
            try {
                Activity activity4 = this.owner.activity;
                Intent intent2 = new Intent("android.intent.action.VIEW", webResourceRequest.getUrl());
                intent2.addCategory("android.intent.category.BROWSABLE");
                intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Uses the same launch and catch as the previous branch, aimed at a different
                // package.
                intent2.setPackage("ua.gov.diia.app");
                activity4.startActivity(intent2);
            } catch (ActivityNotFoundException e) {
                Toast toast = Toast.makeText(this.owner.activity, "У вас не встановлено додаток Дія для продовження верифікації. Встановіть додаток Дія та спробуйте знову.", 1);
                toast.show();
            }
            return true;
        } else {
            // Returning false lets the WebView load the URL normally.
            return false;
        }
    }
}
