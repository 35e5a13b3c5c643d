/*
 * Declares the box score screen's MVP roles: an interactor that streams lists of team box scores,
 * a presenter that handles team selection, player taps and row toggles, and a view that takes a
 * flat list of rows.
 */
package com.jalnenix.fiba.screen.boxscore

import com.jalnenix.ffcommon.base.mvp.MvpPresenter
import com.jalnenix.ffcommon.base.mvp.ScreenView
import com.jalnenix.fiba.view.loadingview.LoadingView

import io.swagger.client.model.Player
import io.swagger.client.model.TeamBoxScores

import rx.Observable

interface BoxScoreContract {
    interface DataLoadingInteractor {
        fun loadBoxScores(): Observable<List<TeamBoxScores>>
    }

    interface Presenter : MvpPresenter<View> {
        fun selectTeam(teamName: String)
        fun onPlayerClicked(player: Player)
        fun togglePlayerBoxScore(boxScorePlayer: BoxScorePlayer)
        fun toggleTotalBoxScore()
    }

    interface View : ScreenView, LoadingView {
        /**
         * Items are mixed row types, each drawn by one of the module's adapter delegates.
         */
        fun setData(data: List<Any>): Unit?
    }
}
