/*
 * Finishes the LBTV login inside the web page presenter. The activity calls shouldIntercept for
 * each URL load, and an exact match with the injected success URL triggers processToken. That
 * method reads the WebView cookies for the URL, picks the one named by the injected cookie name
 * and reports its value to the view, or reports failure. close reuses back navigation.
 */
package com.jalnenix.fiba.screen.livebasketballtv.auth

import android.webkit.CookieManager
import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener
import com.jalnenix.fiba.navigation.upnavigation.UpNavigationListener
import com.jalnenix.fiba.screen.webview.webpage.WebPageScreenContract
import com.jalnenix.fiba.screen.webview.webpage.WebPageScreenPresenter
import javax.inject.Inject
import javax.inject.Named
import timber.log.Timber

class TvAuthWebScreenPresenter @Inject constructor(
    backNavigationListener: BackNavigationListener,
    upNavigationListener: UpNavigationListener,
    configuration: WebPageScreenContract.Configuration,
    @Named(TvAuthWebScreenModule.successUrlDiName) private val successUrl: String,
    @Named(TvAuthWebScreenModule.authCookieNameDiName) private val authCookieName: String
) : WebPageScreenPresenter(backNavigationListener, upNavigationListener, configuration),
    TvAuthWebScreenContract.Presenter {

    override fun shouldIntercept(url: String): Boolean {
        // Exact string equality: a URL differing only by a query or trailing slash is not
        // intercepted.
        return url == successUrl
    }

    override fun processToken(url: String) {
        Timber.d("Process url $url in order to obtain token. Looking for cookie with name $authCookieName.")
        // Example: "a=1; token=xyz" splits into "a=1" and " token=xyz", trimmed to the pairs (a,1)
        // and (token,xyz); with cookie name "token" the value is "xyz". An entry such as "t=a=b"
        // has three parts and is dropped. A null cookie string becomes empty, finds nothing and
        // ends in onFailure.
        val token = CookieManager
            .getInstance()
            .getCookie(url)
            .orEmpty()
            .split(';')
            .mapNotNull { it.trim().split('=').takeIf { parts -> parts.size == 2 }?.let { (name, value) -> name to value } }
            .find { it.first == authCookieName }
            ?.second
        (view as? TvAuthWebScreenContract.View)?.let {
            if (token.isNullOrEmpty().not()) {
                Timber.d("Authentication token received.")
                it.onTokenReceived(token!!)
            } else {
                Timber.d("Authentication token is absent or is empty.")
                it.onFailure()
            }
        }
    }

    override fun close() {
        onBackButtonClicked()
    }

    companion object
}
