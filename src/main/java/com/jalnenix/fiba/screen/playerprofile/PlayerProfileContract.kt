/*
 * Defines the MVP contract between the player profile activity and its presenter. The View renders
 * the header, the favourite state and the filter tabs, shows the favourites-limit message, and
 * also serves as a LoadingView. The Presenter takes favourite clicks and also handles bottom
 * navigation and back navigation.
 */
package com.jalnenix.fiba.screen.playerprofile

import com.jalnenix.ffcommon.base.mvp.MvpPresenter
import com.jalnenix.ffcommon.base.mvp.application.RootView
import com.jalnenix.fiba.navigation.BottomNavigationContract
import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener
import com.jalnenix.fiba.screen.playerprofile.playerfilter.PlayerFilter
import com.jalnenix.fiba.view.loadingview.LoadingView

interface PlayerProfileContract {

    interface View : RootView, LoadingView {
        fun renderHeader(model: PlayerProfileHeaderModel)
        fun renderFavStatus(added: Boolean)
        fun showFavPlayersLimitMessage(message: String)
        fun showFilters(filters: List<PlayerFilter>)
        fun selectTab(filter: PlayerFilter)
    }

    interface Presenter : MvpPresenter<View>, BottomNavigationContract.Presenter, BackNavigationListener {
        fun onFavoriteClicked()
    }
}
