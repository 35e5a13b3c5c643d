/*
 * Defines the game-info screen's MVP contract. The presenter receives user actions: broadcast,
 * vote, ticket and share. The view shows a mixed item list, prediction errors and loading state.
 * The formatter builds head-to-head text from two team names and a season code. The interactor
 * streams GameInfo values.
 */
package com.jalnenix.fiba.screen.gameinfo

import com.jalnenix.common.social.sharing.Shareable
import com.jalnenix.ffcommon.base.mvp.MvpPresenter
import com.jalnenix.ffcommon.base.mvp.ScreenView
import com.jalnenix.fiba.view.loadingview.LoadingView
import com.jalnenix.fiba.voting.Outcome

import io.swagger.client.model.GameDetailsBroadcasters

import rx.Observable

interface GameInfoContract {
    interface Presenter: MvpPresenter<View> {
        fun onBroadcastClicked(data: GameDetailsBroadcasters)
        fun onVoteClicked(side: Outcome)
        fun onBuyTicketClicked(offer: TicketsOffer)
        fun onShareClicked(shareable: Shareable)
    }

    interface View: ScreenView, LoadingView {
        fun showData(data: List<Any>)
        fun showPredictionError()
    }

    interface HeadToHeadFormatter {
        fun format(homeTeamName: String, awayTeamName: String, seasonCode: Int): String
    }

    interface GameInfoLoadingInteractor {
        /**
         * Emitted values may be null, so subscribers must handle a missing game.
         */
        fun observeGameInfo(): Observable<GameInfo?>
    }
}
