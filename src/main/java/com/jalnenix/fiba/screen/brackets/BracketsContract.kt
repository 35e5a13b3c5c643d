/*
 * Contract for the brackets screen: the presenter reacts to game taps and phase picks and pushes a
 * flat list of mixed items to the view, while round data comes as a stream from a loading
 * interactor.
 */
package com.jalnenix.fiba.screen.brackets

import com.jalnenix.ffcommon.base.mvp.MvpPresenter
import com.jalnenix.ffcommon.base.mvp.ScreenView

import io.swagger.client.model.Game
import io.swagger.client.model.RoundBrackets

import rx.Observable

interface BracketsContract {

    interface Presenter : MvpPresenter<View> {
        fun onGameClicked(game: Game)
        fun onPhaseSelected(phase: String)
    }

    interface View : ScreenView {
        fun showData(data: List<Any>)
    }

    interface BracketsLoadingInteractor {
        fun observeBrackets(): Observable<List<RoundBrackets>>
    }
}
