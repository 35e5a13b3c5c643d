package com.jalnenix.fiba.navigation.upnavigation

/**
 * Listener of the toolbar's up button; returns true when the click is handled
 */
interface UpNavigationListener {
	fun onUpClicked(): Boolean
}
