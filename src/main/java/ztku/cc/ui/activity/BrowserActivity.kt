/*
 * Shows a web page from the "url" extra inside the layout's linear container, titled from the
 * "title" extra. When a loaded page's address starts with the return page under
 * MainActivity.appInfoData.payapi, the screen sets PayActivity.PAYSUCCESS as its result and
 * closes.
 */
package ztku.cc.ui.activity

import android.os.Bundle
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.google.android.material.appbar.MaterialToolbar
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import ztku.cc.MainActivity
import ztku.cc.R

class BrowserActivity : AppCompatActivity() {
    lateinit var agentWeb: AgentWeb

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_browser)
        val toolbar = findViewById<MaterialToolbar>(R.id.toolbar)
        // A missing extra gives an empty title instead of null; a missing url likewise loads an
        // empty address.
        toolbar.title = intent.getStringExtra("title") ?: ""
        toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
        toolbar.setNavigationOnClickListener { finish() }

        agentWeb = AgentWeb.with(this)
            .setAgentWebParent(findViewById<LinearLayout>(R.id.linear), LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
            .useDefaultIndicator(ContextCompat.getColor(this, R.color.md_theme_tertiary))
            .setWebChromeClient(WebChromeClient())
            .setWebViewClient(object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // 支付平台只在订单已支付后跳到 return.php
                    if (MainActivity.initAppInfoState() && (url ?: "").startsWith("${MainActivity.appInfoData.payapi}/return.php")) {
                        setResult(PayActivity.PAYSUCCESS)
                        finish()
                    }
                }
            })
            .createAgentWeb()
            .go(intent.getStringExtra("url") ?: "")
    }
}
