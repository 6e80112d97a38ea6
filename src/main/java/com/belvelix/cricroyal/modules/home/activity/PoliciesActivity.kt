package com.belvelix.cricroyal.modules.home.activity

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView

import com.belvelix.cricroyal.R
import com.belvelix.cricroyal.modules.base.activities.BaseActivity

/**
 * Shows one policy page: the "heading" extra as the title and the "url" extra in a WebView.
 */
class PoliciesActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_policies)
        findViewById<TextView>(R.id.tvHeading).text = intent.getStringExtra("heading")
        val webView = findViewById<WebView>(R.id.webView)
        // Links on the page open here rather than in a browser.
        webView.webViewClient = WebViewClient()
        webView.loadUrl(intent.getStringExtra("url") ?: "")
    }

    /**
     * The View parameter fits the android:onClick handler signature.
     */
    fun backPress(view: View) {
        finish()
    }
}
