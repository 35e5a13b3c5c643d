/*
 * Extends the web screen contract: the presenter adds link handling, bottom navigation and up
 * navigation, and the configuration supplies the page url, the analytics screen name and the
 * selected bottom navigation item.
 */
package com.jalnenix.fiba.screen.webview.internalwebpage

import com.jalnenix.fiba.navigation.BottomNavigationContract
import com.jalnenix.fiba.navigation.upnavigation.UpNavigationListener
import com.jalnenix.fiba.screen.configuration.FibaConfiguration
import com.jalnenix.fiba.screen.webview.WebScreenContract

interface InternalWebPageContract : WebScreenContract {


	interface Presenter : BottomNavigationContract.Presenter, UpNavigationListener, WebScreenContract.Presenter {
		fun onUrlClicked(url: String)

	}

	interface Configuration : FibaConfiguration {

		fun getAnalyticsScreen(): String

		fun getSelectedItemId(): Int

		fun pageUrl(): String

		/**
		 * The empty companion has no members here and gives a receiver for extension functions on
		 * Configuration.
		 */
		companion object
	}
}
