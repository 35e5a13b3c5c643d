/*
 * Presenter for the generic web page screen. It gives the configured url to the base web presenter
 * and, on attach, passes the configured title to the view. Up navigation is delegated to the
 * injected listener.
 */
package com.jalnenix.fiba.screen.webview.webpage

import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener
import com.jalnenix.fiba.navigation.upnavigation.UpNavigationListener
import com.jalnenix.fiba.screen.webview.WebScreenContract
import com.jalnenix.fiba.screen.webview.WebScreenPresenter

open class WebPageScreenPresenter(backNavigationListener: BackNavigationListener,
                                  upNavigationListener: UpNavigationListener,
                                  private val configuration: WebPageScreenContract.Configuration)
    : WebScreenPresenter(backNavigationListener), WebPageScreenContract.Presenter,
        UpNavigationListener by upNavigationListener {

    final override fun attachView(view: WebScreenContract.View) {
        super.attachView(view)
        // The title is set only when it is non-null and the view implements the web page view;
        // other views are left untitled without error.
        configuration.title?.let { (view as? WebPageScreenContract.View)?.setTitle(it) }
    }


    override fun getUrl(): String = configuration.url
}
