/*
 * Shows the LBTV login page in a popup web layout and returns the authentication token to the
 * caller. Every URL load the WebView attempts is routed through the presenter. When a URL matches
 * the success URL, the presenter reads the token and calls back onTokenReceived or onFailure; each
 * of these sets the activity result and finishes. The close button goes through the presenter's
 * close, which performs back navigation.
 */
package com.jalnenix.fiba.screen.livebasketballtv.auth

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.ImageView
import com.jalnenix.ffcommon.base.activity.di.ActivityComponentBuilder
import com.jalnenix.fiba.R
import com.jalnenix.fiba.screen.webview.WebScreenActivity

class TvAuthWebScreenActivity : WebScreenActivity(), TvAuthWebScreenContract.View {

    override fun createScreenComponent(
        componentBuilder: ActivityComponentBuilder<*, *>,
        parcelable: Parcelable?
    ): Any =
        (componentBuilder as TvAuthWebScreenComponent.Builder)
            .activityModule(TvAuthWebScreenModule(this))
            .build()

    override fun inject(o: Any?) {
        (o as? TvAuthWebScreenComponent)?.injectMembers(this)
    }

    override fun getContentLayout(): Int =
        com.fiba.bcl.R.layout.screen_web_popup

    override fun useExtraLogging(): Boolean = true

    override fun bindViews() {
        super.bindViews()

        // The cast yields null for any other presenter type, making the button do nothing.
        findViewById<ImageView>(R.id.screen_web_popup_close).setOnClickListener {
            (screenPresenter as? TvAuthWebScreenContract.Presenter)?.close()
        }
    }

    /**
     * The cast selects the CharSequence overload of setTitle rather than calling this String
     * version again.
     */
    override fun setTitle(title: String) {
        super.setTitle(title as CharSequence)
    }

    /**
     * Both WebView callbacks funnel into the private overload, so URL-based and request-based
     * loads are intercepted by one rule.
     */
    override fun overrideUrlLoading(view: WebView, url: String): Boolean? {
        return overrideUrlLoading(url)
    }

    override fun overrideUrlLoadingRequest(
        request: WebResourceRequest?
    ): Boolean? {
        // A null request or null URL is passed on as an empty string.
        return overrideUrlLoading(request?.url?.toString().orEmpty())
    }

    /**
     * Returns true after the token step for an intercepted URL, marking the load as handled. It
     * returns false when the URL doesn't match or the presenter is of another type, letting
     * loading continue.
     */
    private fun overrideUrlLoading(reqUrl: String): Boolean {
        return (screenPresenter as? TvAuthWebScreenContract.Presenter)?.let { presenter ->
            when {
                presenter.shouldIntercept(reqUrl) -> {
                    presenter.processToken(reqUrl)

                    true
                }
                else -> false
            }
        } ?: false
    }

    /**
     * The caller reads the token from the "LBTV_AUTHENTICATION_TOKEN" extra with RESULT_OK.
     */
    override fun onTokenReceived(token: String) {
        val intent = Intent().apply {
            putExtra("LBTV_AUTHENTICATION_TOKEN", token)
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onFailure() {
        // Result code reported when no authentication token was obtained
        setResult(2)
        finish()
    }
}
