package com.jalnenix.fiba.navigation.backnavigation

import com.jalnenix.fiba.navigation.base.UriNavigationManager

/**
 * Up navigation listener which closes current screen using [UriNavigationManager]
 */
class NavigationManagerBackNavigationListener(private val navigationManager: UriNavigationManager) :
	BackNavigationListener {
	/**
	 * Always returns true, so the back click counts as handled once the manager closes the screen.
	 */
	override fun onBackButtonClicked(): Boolean {
		navigationManager.closeCurrentScreen()
		return true
	}
}
