/*
 * Presenter for the root static content screen. Content loading and navigation come from
 * StaticContentPresenter. Bottom navigation calls are delegated to the injected
 * BottomNavigationPresenter, and up-navigation calls are delegated to the injected
 * UpNavigationListener.
 */
package com.jalnenix.fiba.screen.staticcontent.root

import com.jalnenix.fiba.analytics.FibaAnalyticsTracker
import com.jalnenix.fiba.navigation.BottomNavigationContract
import com.jalnenix.fiba.navigation.BottomNavigationPresenter
import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener
import com.jalnenix.fiba.navigation.base.UriNavigationManager
import com.jalnenix.fiba.navigation.upnavigation.UpNavigationListener
import com.jalnenix.fiba.screen.staticcontent.StaticContentContract
import com.jalnenix.fiba.screen.staticcontent.StaticContentPresenter

class RootContentPresenter(
    loadingInteractor: StaticContentContract.LoadingInteractor,
    conf: RootContentConfiguration,
    bottomNavigationPresenter: BottomNavigationPresenter,
    backNavigationListener: BackNavigationListener,
    uriNavigationManager: UriNavigationManager,
    analyticsTracker: FibaAnalyticsTracker,
    upNavigationListener: UpNavigationListener
) : StaticContentPresenter(loadingInteractor, conf, backNavigationListener, uriNavigationManager, analyticsTracker),
    RootContentContract.Presenter,
    BottomNavigationContract.Presenter by bottomNavigationPresenter,
    UpNavigationListener by upNavigationListener {

    /**
     * Writes to the same BottomNavigationPresenter that receives the delegated
     * BottomNavigationContract calls, so the bottom bar's selection state follows this value.
     */
    init {
        // no bottom navigation item is selected on this screen
        bottomNavigationPresenter.selectedItemId = -1
    }
}
