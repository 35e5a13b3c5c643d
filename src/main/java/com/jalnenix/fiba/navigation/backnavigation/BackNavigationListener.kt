package com.jalnenix.fiba.navigation.backnavigation

/**
 * Listener of the back button; returns true when the click is handled
 */
interface BackNavigationListener {
	fun onBackButtonClicked(): Boolean
}
