package com.jalnenix.fiba.navigation.base

/**
 * [UriNavigationCommand] interface that provide ability to navigate through screens by Uri
 */
interface UriNavigationManager : UriNavigationCommand {

	/**
	 * Navigates to the screen configured for the given menu id.
	 *
	 * @param menuId Target screen menu id
	 */
	fun navigateToScreen(menuId: Int)

	/**
	 * Close current screen
	 */
	fun closeCurrentScreen()
}
