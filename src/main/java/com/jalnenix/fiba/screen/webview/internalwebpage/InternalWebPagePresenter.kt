/*
 * Runs an internal web page screen: it loads the configured page url, sends an analytics screen
 * view, and passes external links to the uri navigation manager. Bottom navigation and up
 * navigation go to injected delegates, and back navigation to the base presenter's delegate.
 */
package com.jalnenix.fiba.screen.webview.internalwebpage

import com.jalnenix.fiba.analytics.FibaAnalyticsTracker
import com.jalnenix.fiba.ext.cleanPathAndParams
import com.jalnenix.fiba.ext.toUri
import com.jalnenix.fiba.navigation.BottomNavigationContract
import com.jalnenix.fiba.navigation.BottomNavigationPresenter
import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener
import com.jalnenix.fiba.navigation.base.UriNavigationManager
import com.jalnenix.fiba.navigation.upnavigation.UpNavigationListener
import com.jalnenix.fiba.screen.webview.WebScreenContract
import com.jalnenix.fiba.screen.webview.WebScreenPresenter

import io.swagger.client.model.Bootstrap

class InternalWebPagePresenter(
	backNavigationListener: BackNavigationListener,
	private val analyticsTracker: FibaAnalyticsTracker,
	private val configuration: InternalWebPageContract.Configuration,
	private val bootstrap: Bootstrap,
	private val uriNavigationManager: UriNavigationManager,
	bottomNavigationPresenter: BottomNavigationPresenter,
	upNavigationListener: UpNavigationListener
) : WebScreenPresenter(backNavigationListener),
	BottomNavigationContract.Presenter by bottomNavigationPresenter,
	UpNavigationListener by upNavigationListener,
	InternalWebPageContract.Presenter {

	init {
		// Marks the configured tab as selected before any view attaches.
		bottomNavigationPresenter.selectedItemId = configuration.getSelectedItemId()
	}

	override fun onUrlClicked(url: String) {
		uriNavigationManager.navigate(url.toUri())
	}

	/**
	 * internalUrls must be set before super.attachView, because that call starts loading the page;
	 * the list is the bootstrap internal urls plus the page's own url after cleanPathAndParams.
	 * The cast means this presenter works only with that activity.
	 */
	override fun attachView(view: WebScreenContract.View) {
		(view as InternalWebPageActivity).internalUrls = (bootstrap.internalUrls?.toList() ?: emptyList()).plus(getUrl().toUri().cleanPathAndParams().toString())
		super.attachView(view)
		analyticsTracker.sendScreenView(configuration.getAnalyticsScreen())
	}

	/**
	 * Never null, so the base load always calls loadUrl and never onError.
	 */
	override fun getUrl(): String = configuration.pageUrl()
}
