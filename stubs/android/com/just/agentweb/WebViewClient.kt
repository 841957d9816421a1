// Stand-in for AgentWeb's WebViewClient (not served): android.webkit.WebViewClient under AgentWeb's name.
package com.just.agentweb

open class WebViewClient : android.webkit.WebViewClient()
