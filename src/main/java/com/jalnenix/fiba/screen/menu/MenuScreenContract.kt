/*
 * Menu screen MVP contract: the view shows a list of menu items, and the presenter also serves
 * bottom navigation so one object drives both.
 */
package com.jalnenix.fiba.screen.menu

import com.jalnenix.ffcommon.base.mvp.MvpPresenter
import com.jalnenix.ffcommon.base.mvp.ScreenView
import com.jalnenix.fiba.navigation.BottomNavigationContract
import com.jalnenix.fiba.screen.configuration.FibaConfiguration

interface MenuScreenContract {

    interface View : ScreenView {
        fun showMenu(feed: List<MoreMenuItem?>)
    }

    interface Presenter : MvpPresenter<View>, BottomNavigationContract.Presenter

    interface Configuration : FibaConfiguration
}
