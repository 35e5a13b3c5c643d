/*
 * Drives the qualifiers web page. It returns the configured address as the URL to load and passes
 * bottom navigation and up navigation calls to the injected delegates. It clears the bar's
 * selection once at construction and reports a screen view to analytics on each attach.
 */
package com.jalnenix.fiba.screen.webview.qualifiers

import com.jalnenix.fiba.analytics.FibaAnalyticsTracker
import com.jalnenix.fiba.navigation.BottomNavigationContract
import com.jalnenix.fiba.navigation.BottomNavigationPresenter
import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener
import com.jalnenix.fiba.navigation.upnavigation.UpNavigationListener
import com.jalnenix.fiba.screen.webview.WebScreenContract
import com.jalnenix.fiba.screen.webview.WebScreenPresenter

class QualifiersPresenter(
    backNavigationListener: BackNavigationListener,
    private val analyticsTracker: FibaAnalyticsTracker,
    private val configuration: QualifiersContract.Configuration,
    private val bottomNavigationPresenter: BottomNavigationPresenter,
    upNavigationListener: UpNavigationListener
) : WebScreenPresenter(backNavigationListener),
    BottomNavigationContract.Presenter by bottomNavigationPresenter,
    UpNavigationListener by upNavigationListener,
    QualifiersContract.Presenter {
    override fun getUrl(): String =
        configuration.qualifiersUrl

    init {
        // Runs once per presenter, before any view is attached.
        bottomNavigationPresenter.selectedItemId = -1
    }

    override fun attachView(view: WebScreenContract.View) {
        super.attachView(view)
        // Sent after super.attachView, so a screen view is recorded on every attach.
        analyticsTracker.sendScreenView("Qualifiers")
    }
}
