/*
 * Defines the MVP contract for the players screen. The presenter handles search, bottom navigation
 * and back and up navigation, and takes favorite and row taps from the list. The view receives the
 * ready list and limit messages and shows loading state. The interactor loads FavorablePlayer
 * lists as an Observable.
 */
package com.jalnenix.fiba.screen.players

import com.jalnenix.ffcommon.base.mvp.MvpPresenter
import com.jalnenix.ffcommon.base.mvp.application.RootView
import com.jalnenix.fiba.ext.SearchListener
import com.jalnenix.fiba.navigation.BottomNavigationContract
import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener
import com.jalnenix.fiba.navigation.upnavigation.UpNavigationListener
import com.jalnenix.fiba.screen.configuration.FibaConfiguration
import com.jalnenix.fiba.view.loadingview.LoadingView
import io.swagger.client.model.TeamPlayer
import rx.Observable

interface PlayersScreenContract {

    interface View : RootView, LoadingView{
        fun showPlayersData(playersData: List<Any>)
        fun showFavPlayersLimitMessage(message: String)
    }

    interface Presenter : MvpPresenter<View>, SearchListener, BottomNavigationContract.Presenter, BackNavigationListener, UpNavigationListener {
        fun onFavoriteClicked(favorablePlayer: FavorablePlayer)
        fun onPlayerClicked(player: TeamPlayer)
    }

    interface PlayersLoadingInteractor {
        /**
         * Emits lists of FavorablePlayer without headers; the ready list passed to showPlayersData
         * may also hold PlayersSection items.
         */
        fun load(): Observable<List<FavorablePlayer>>
    }

    interface Configuration : FibaConfiguration
}
