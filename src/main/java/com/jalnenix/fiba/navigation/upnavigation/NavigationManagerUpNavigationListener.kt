/*
 * Handles an up click by closing the current screen via the navigation manager, always reporting
 * it consumed.
 */
package com.jalnenix.fiba.navigation.upnavigation

import com.jalnenix.fiba.navigation.base.UriNavigationManager

class NavigationManagerUpNavigationListener(private val navigationManager: UriNavigationManager) : UpNavigationListener {
    override fun onUpClicked(): Boolean {
        navigationManager.closeCurrentScreen()
        return true
    }
}
