/*
 * Recycler delegate that renders an HTML string item inside a WebView row. On each bind it wraps
 * the string in a page that inlines a CSS asset. It loads the page against the configured base
 * URL. Link taps are intercepted and handed to the click callback instead of navigating inside the
 * row. Each finished page load fires the loaded callback.
 */
package com.jalnenix.fiba.screen.article

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.recyclerview.widget.RecyclerView
import com.fiba.bcl.R
import com.jalnenix.common.data.adapter.delegate.AbsRecyclerViewAdapterDelegate
import com.jalnenix.common.data.adapter.delegate.DelegateRule
import com.jalnenix.fiba.ext.inflateChildView
import okio.Okio

class FibaWebViewDelegate(
    delegateRule: DelegateRule,
    private val baseUrl: String?,
    private val onLoadedListener: () -> Unit,
    private val onUrlClicked: (String) -> Unit)
    : AbsRecyclerViewAdapterDelegate<Any, RecyclerView.ViewHolder>(com.jalnenix.fiba.R.id.delegate_web_view, delegateRule) {
    /**
     * Asset path, opened and read again on every bind.
     */
    private val css = "article_styles.css"

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder?, data: Any?) {
        val webViewHolder = holder as WebViewHolder
        val html = data as String
        // A new client is set on every bind, so a recycled holder reports to this delegate's
        // callbacks rather than keeping stale state.
        webViewHolder.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                onUrlClicked(url)
                // Returning true stops the WebView from loading the link itself.
                return true
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                onLoadedListener()
            }
        }
        webViewHolder.webView.apply {
            settings.run {
                javaScriptEnabled = true
                domStorageEnabled = true
            }
            // The base URL resolves relative links and resources in the body. The use block closes
            // the asset source after reading its UTF-8 text into the style element.
            webViewHolder.webView.loadDataWithBaseURL(baseUrl,
                "<HTML><HEAD><style>" + Okio.buffer(Okio.source(context.assets.open(css))).use { it.readUtf8() } + "</style></HEAD><body>$html</body></HTML>",
                "text/html",
                "utf-8",
                null
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return WebViewHolder(parent.inflateChildView(R.layout.delegate_webview))
    }

    class WebViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val webView: WebView = view.findViewById(com.jalnenix.fiba.R.id.web_view)
    }
}
