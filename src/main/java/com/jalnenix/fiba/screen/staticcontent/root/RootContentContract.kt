/*
 * Joins bottom navigation, up navigation and the static content presenter contract into one
 * presenter type for the root screen.
 */
package com.jalnenix.fiba.screen.staticcontent.root

import com.jalnenix.fiba.navigation.BottomNavigationContract
import com.jalnenix.fiba.navigation.upnavigation.UpNavigationListener
import com.jalnenix.fiba.screen.staticcontent.StaticContentContract

interface RootContentContract : StaticContentContract {

    interface Presenter : BottomNavigationContract.Presenter, UpNavigationListener, StaticContentContract.Presenter

}
