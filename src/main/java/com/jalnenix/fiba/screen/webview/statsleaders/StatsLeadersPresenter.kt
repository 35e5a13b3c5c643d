/*
 * Drives the stats leaders web screen. On construction it marks the stats leaders bottom
 * navigation item as selected. Each time a view attaches it reports a screen view, and it hands
 * the configured url to the base web presenter. Bottom navigation and up navigation calls are
 * delegated to the injected objects.
 */
package com.jalnenix.fiba.screen.webview.statsleaders

import com.jalnenix.fiba.R
import com.jalnenix.fiba.analytics.FibaAnalyticsTracker
import com.jalnenix.fiba.navigation.BottomNavigationContract
import com.jalnenix.fiba.navigation.BottomNavigationPresenter
import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener
import com.jalnenix.fiba.navigation.upnavigation.UpNavigationListener
import com.jalnenix.fiba.screen.webview.WebScreenContract
import com.jalnenix.fiba.screen.webview.WebScreenPresenter

class StatsLeadersPresenter(
		backNavigationListener: BackNavigationListener,
		bottomNavigationPresenter: BottomNavigationPresenter,
		private val analyticsTracker: FibaAnalyticsTracker,
		private val configuration: StatsLeadersContract.Configuration,
		upNavigationListener: UpNavigationListener
) : WebScreenPresenter(backNavigationListener), BottomNavigationContract.Presenter by bottomNavigationPresenter,
		UpNavigationListener by upNavigationListener, StatsLeadersContract.Presenter {


	init {
		// Runs at construction, so the tab is already selected before any view can attach.
		bottomNavigationPresenter.selectedItemId = R.id.bottom_navigation_stats_leaders
	}

	/**
	 * The base attach runs first, then one analytics event is sent per attach.
	 */
	final override fun attachView(view: WebScreenContract.View) {
		super.attachView(view)
		analyticsTracker.sendScreenView("Stats Leaders")
	}


	override fun getUrl(): String = configuration.statsLeadersUrl
}
