package com

import android.net.Uri
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import india.naof.vkl.igin.packmain.ui.fragments.launch.Launch
import kotlinx.coroutines.CoroutineScope

/** Shows the saved link in Launch's WebView over the whole launch screen. */
class StartLoadCoroutine(val launch: Launch) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val webView = launch.webView
        launch.binding.root.addView(webView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        webView.startAnimation(launch.fadeAnimation)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = WebViewClient()
        webView.webChromeClient = object : WebChromeClient() {
            override fun onShowFileChooser(
                view: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                launch.fileChooserCallback = filePathCallback
                launch.fileChooserLauncher.launch("*/*")
                return true
            }
        }
        webView.loadUrl(Prefs.get("", "link") as String)
        launch.launchStarted = true
    }
}
