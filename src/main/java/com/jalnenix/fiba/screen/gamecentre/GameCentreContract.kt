/*
 * Defines the MVP contract of the game centre. The presenter handles refresh, bottom navigation,
 * up navigation, sharing a bitmap and notification taps. The view shows the header, the selected
 * tab, the title, the notification icon, and the loading and refresh states.
 */
package com.jalnenix.fiba.screen.gamecentre

import android.graphics.Bitmap

import com.jalnenix.ffcommon.base.mvp.MvpPresenter
import com.jalnenix.ffcommon.base.mvp.application.RootView
import com.jalnenix.ffcommon.base.provider.Refreshable
import com.jalnenix.fiba.delegates.fixture.GameWithFavorableTeams
import com.jalnenix.fiba.navigation.BottomNavigationContract
import com.jalnenix.fiba.navigation.upnavigation.UpNavigationListener
import com.jalnenix.fiba.screen.gamecentre.gamecenterfilter.GameCenterFilter
import com.jalnenix.fiba.view.loadingview.LoadingView
import com.jalnenix.fiba.view.refresh.RefreshView

import rx.Observable

interface GameCentreContract {
    interface Presenter : MvpPresenter<View>, Refreshable, BottomNavigationContract.Presenter, UpNavigationListener {
        fun onShareClick(image: Bitmap)
        fun onNotificationClicked()
    }

    interface View :
            RootView,
            LoadingView,
            RefreshView {
        fun showHeader(game: GameWithFavorableTeams)
        fun selectTab(selectedFilter: GameCenterFilter)
        fun setScreenTitle(title: String)
        fun showNotificationIcon(enable: Boolean)
    }

    /**
     * Pairs a stream of retry requests with a method that asks for one, and the stream's items are
     * typed Any? so they carry no typed payload.
     */
    interface RetryManager {
        fun observeRequests(): Observable<Any?>
        fun requestUpdate()
    }
}
