/*
 * Groups the view, presenter and loading interfaces of the event list screen. The interactor emits
 * lists of games, the presenter handles game taps, and the view receives the items to show.
 */
package com.jalnenix.fiba.screen.eventlist.base

import com.jalnenix.ffcommon.base.mvp.MvpPresenter
import com.jalnenix.ffcommon.base.mvp.ScreenView
import com.jalnenix.fiba.delegates.fixture.GameWithFavorableTeams
import com.jalnenix.fiba.view.loadingview.LoadingView

import io.swagger.client.model.Game

import rx.Observable

/**
 * Contract class for event list screen
 */
interface EventListScreenContract {

  interface View : ScreenView, LoadingView {
    /**
     * Takes a list of Any? so that rows of different kinds can be shown together.
     */
    fun showGames(games: List<Any?>)
  }

  interface Presenter : MvpPresenter<View> {
    fun onGameClicked(game: Game)
  }

  interface GameLoadingInteractor {
    fun observeGames(): Observable<List<GameWithFavorableTeams>>
  }
}
