/*
 * Presenter for static hub pages, built by injection; hub behaviour comes from StaticHubPresenter,
 * while UpNavigationListener calls are delegated to the injected listener.
 */
package com.jalnenix.fiba.screen.statichub.page

import com.jalnenix.fiba.analytics.FibaAnalyticsTracker
import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener
import com.jalnenix.fiba.navigation.base.UriNavigationManager
import com.jalnenix.fiba.navigation.upnavigation.UpNavigationListener
import com.jalnenix.fiba.screen.statichub.StaticHubContract
import com.jalnenix.fiba.screen.statichub.StaticHubPresenter

import javax.inject.Inject

/**
 * Unlike RootHubPresenter, no Boolean flag is passed, so StaticHubPresenter gets five arguments;
 * the up listener goes only to delegation, not to the superclass.
 */
class PageHubPresenter @Inject constructor(
		loadingInteractor: StaticHubContract.LoadingInteractor,
		navigationManager: UriNavigationManager,
		conf: StaticHubContract.Configuration,
		upNavigationListener: UpNavigationListener,
		backNavigationListener: BackNavigationListener,
		analyticsTracker: FibaAnalyticsTracker
) : StaticHubPresenter(loadingInteractor, navigationManager, conf, backNavigationListener, analyticsTracker),
		UpNavigationListener by upNavigationListener
