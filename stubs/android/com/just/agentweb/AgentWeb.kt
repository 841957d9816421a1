// Stand-in for AgentWeb (not served): a WebView with a thin progress bar, added to a given parent, over android.webkit.
package com.just.agentweb

import android.app.Activity
import android.content.res.ColorStateList
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ProgressBar

class AgentWeb private constructor(val webCreator: WebCreator) {
    class WebCreator(val webView: WebView)

    fun go(url: String) = apply { webCreator.webView.loadUrl(url) }

    class Builder internal constructor(private val activity: Activity) {
        private lateinit var parent: ViewGroup
        private lateinit var params: ViewGroup.LayoutParams
        private var color: Int? = null
        private var webViewClient: android.webkit.WebViewClient = WebViewClient()
        private var webChromeClient: android.webkit.WebChromeClient = WebChromeClient()

        fun setAgentWebParent(parent: ViewGroup, params: ViewGroup.LayoutParams) = apply { this.parent = parent; this.params = params }
        fun useDefaultIndicator() = apply { color = null }
        fun useDefaultIndicator(color: Int) = apply { this.color = color }
        fun setWebViewClient(client: android.webkit.WebViewClient) = apply { webViewClient = client }
        fun setWebChromeClient(client: android.webkit.WebChromeClient) = apply { webChromeClient = client }

        fun createAgentWeb(): AgentWeb {
            val webView = WebView(activity)
            webView.settings.javaScriptEnabled = true
            webView.webViewClient = webViewClient
            webView.webChromeClient = webChromeClient
            val bar = ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal)
            color?.let { bar.progressTintList = ColorStateList.valueOf(it) }
            (webChromeClient as? WebChromeClient)?.indicator = bar
            val frame = FrameLayout(activity)
            frame.addView(webView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
            frame.addView(bar, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, (3 * activity.resources.displayMetrics.density).toInt()))
            parent.addView(frame, params)
            return AgentWeb(WebCreator(webView))
        }
    }

    companion object {
        @JvmStatic
        fun with(activity: Activity) = Builder(activity)
    }
}
