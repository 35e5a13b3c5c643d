/*
 * Declares the notification settings screen's MVP pieces: a root view that renders a mixed list of
 * items, and a presenter that also handles bottom and up navigation.
 */
package com.jalnenix.fiba.screen.notificationsettings

import com.jalnenix.ffcommon.base.mvp.MvpPresenter
import com.jalnenix.ffcommon.base.mvp.application.RootView
import com.jalnenix.fiba.navigation.BottomNavigationContract
import com.jalnenix.fiba.navigation.upnavigation.UpNavigationListener
import com.jalnenix.fiba.screen.configuration.FibaConfiguration

interface NotificationSettingsScreenContract {

    interface View : RootView {
        fun showContent(content: List<Any>)
    }

    interface Presenter : MvpPresenter<View>, BottomNavigationContract.Presenter, UpNavigationListener {
        /**
         * Called with the setting row the user tapped.
         */
        fun onItemClicked(notification: NotificationSetting)
        fun onSaveDate()
    }

    interface Configuration : FibaConfiguration
}
