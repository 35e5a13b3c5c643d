/*
 * Root hub contract: the presenter adds bottom and up navigation, and the configuration adds a
 * menu id.
 */
package com.jalnenix.fiba.screen.statichub.root

import com.jalnenix.fiba.navigation.BottomNavigationContract
import com.jalnenix.fiba.navigation.upnavigation.UpNavigationListener
import com.jalnenix.fiba.screen.statichub.StaticHubContract

interface RootHubContract : StaticHubContract {
	interface Presenter : StaticHubContract.Presenter, BottomNavigationContract.Presenter, UpNavigationListener

	interface Configuration : StaticHubContract.Configuration {

		val menuId: Int

		companion object {

			/**
			 * Shared by create and applyParams so parsing and building agree.
			 */
			internal const val QUERY_PARAM_MENU_ID: String = "menuId"
		}
	}


}
