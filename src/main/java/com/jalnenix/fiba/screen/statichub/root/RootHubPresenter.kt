/*
 * Root hub presenter: StaticHubPresenter receives the loading, navigation, configuration,
 * back-navigation, analytics and fe arguments, while bottom navigation and up navigation calls are
 * delegated to the injected BottomNavigationPresenter and listener.
 */
package com.jalnenix.fiba.screen.statichub.root

import com.jalnenix.fiba.analytics.FibaAnalyticsTracker
import com.jalnenix.fiba.navigation.BottomNavigationContract
import com.jalnenix.fiba.navigation.BottomNavigationPresenter
import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener
import com.jalnenix.fiba.navigation.base.UriNavigationManager
import com.jalnenix.fiba.navigation.upnavigation.UpNavigationListener
import com.jalnenix.fiba.screen.statichub.StaticHubContract
import com.jalnenix.fiba.screen.statichub.StaticHubPresenter

import javax.inject.Inject

/**
 * The Boolean fe is forwarded unchanged to StaticHubPresenter; upNavigationListener and
 * bottomNavigationPresenter go only to delegation.
 */
class RootHubPresenter @Inject constructor(
		backNavigationListener: BackNavigationListener,
		bottomNavigationPresenter: BottomNavigationPresenter,
		loadingInteractor: StaticHubContract.LoadingInteractor,
		uriNavigationManager: UriNavigationManager,
		conf: RootHubContract.Configuration,
		analyticsTracker: FibaAnalyticsTracker,
		fe: Boolean,
		upNavigationListener: UpNavigationListener
) : StaticHubPresenter(loadingInteractor, uriNavigationManager, conf, backNavigationListener, analyticsTracker, fe), RootHubContract.Presenter,
		BottomNavigationContract.Presenter by bottomNavigationPresenter, UpNavigationListener by upNavigationListener {

	/**
	 * Runs after the superclass constructor on each construction, so every new instance resets the
	 * delegate's selection.
	 */
	init {
		// no bottom navigation item is selected on a hub screen
		bottomNavigationPresenter.selectedItemId = -1
	}
}
