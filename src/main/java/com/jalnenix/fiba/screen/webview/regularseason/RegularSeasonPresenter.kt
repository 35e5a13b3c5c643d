/*
 * Presents the regular-season web screen. It returns the configured URL for WebScreenPresenter to
 * load and forwards the side-navigation calls it does not override to the shared
 * FibaNavigationPresenter. It also reports a "Regular Season" screen view to analytics each time a
 * view attaches.
 */
package com.jalnenix.fiba.screen.webview.regularseason

import com.jalnenix.ffcommon.base.navigation.sidenavigation.NavigationContract
import com.jalnenix.fiba.R
import com.jalnenix.fiba.analytics.FibaAnalyticsTracker
import com.jalnenix.fiba.navigation.FibaNavigationPresenter
import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener
import com.jalnenix.fiba.screen.webview.WebScreenContract
import com.jalnenix.fiba.screen.webview.WebScreenPresenter

class RegularSeasonPresenter(
    backNavigationListener: BackNavigationListener,
    private val navigationPresenter: FibaNavigationPresenter,
    private val analyticsTracker: FibaAnalyticsTracker,
    private val configuration: RegularSeasonContract.Configuration
) : WebScreenPresenter(
    backNavigationListener
), RegularSeasonContract.Presenter,
    NavigationContract.Presenter by navigationPresenter {

    override fun getUrl() = configuration.regularSeasonUrl

    init {
        // Set during construction, so the navigation presenter already marks the regular-season
        // item as selected before any view attaches.
        navigationPresenter.selectedItemId = R.id.sidebar_regular_season
    }

    override fun attachView(view: WebScreenContract.View) {
        super.attachView(view)
        // This runs after the base attach, so the view is already attached when the screen view is
        // sent.
        analyticsTracker.sendScreenView("Regular Season")
    }

    /**
     * Releases the navigation presenter's reference to the view when this screen detaches.
     */
    override fun detachView() {
        navigationPresenter.viewReference.clear()
    }
}
