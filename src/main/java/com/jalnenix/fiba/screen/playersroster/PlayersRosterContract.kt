/*
 * MVP contract for the roster screen: the presenter pushes a mixed item list to the view, and it
 * reacts to player taps.
 */
package com.jalnenix.fiba.screen.playersroster

import com.jalnenix.ffcommon.base.mvp.MvpPresenter
import com.jalnenix.ffcommon.base.mvp.ScreenView
import com.jalnenix.fiba.view.loadingview.LoadingView
import io.swagger.client.model.Player
import rx.Observable

interface PlayersRosterContract {
    interface View : ScreenView, LoadingView {
        fun showList(feed: List<Any>): Unit?
    }

    interface Presenter : MvpPresenter<View> {
        fun onPlayerClick(it: Player)
    }

    interface PlayersRosterInteractor {
        /**
         * The presenter combines this stream with an ad load and treats a null list as no data.
         */
        fun observeFeed(): Observable<List<Player>>?
    }
}
