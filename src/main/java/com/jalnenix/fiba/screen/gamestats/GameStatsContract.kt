/*
 * Declares the game stats screen's view, presenter and data source, plus the data bundle that the
 * source emits for both teams.
 */
package com.jalnenix.fiba.screen.gamestats

import com.jalnenix.ffcommon.base.mvp.MvpPresenter
import com.jalnenix.ffcommon.base.mvp.ScreenView
import com.jalnenix.fiba.view.loadingview.LoadingView
import io.swagger.client.model.ScoreProgression
import io.swagger.client.model.Team
import io.swagger.client.model.TeamGameStats
import rx.Observable

interface GameStatsContract {

    interface View : ScreenView, LoadingView {
        fun showList(feed: List<Any>): Unit?
    }

    interface Presenter : MvpPresenter<View>

    interface GameStatsInteractor {
        /**
         * The stream may emit null, and the bundle's score progression may be absent, while the
         * teams and both teams' stats are required.
         */
        fun observeGameStatsFeed(): Observable<GameStats?>
    }

    data class GameStats(
        val homeTeam: Team,
        val awayTeam: Team,
        val progression: ScoreProgression?,
        val homeStats: TeamGameStats,
        val awayStats: TeamGameStats
    )
}
