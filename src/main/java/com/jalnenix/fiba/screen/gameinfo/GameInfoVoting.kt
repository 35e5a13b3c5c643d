/*
 * Holds the state of a game's winner-prediction row: scores, the user's vote, the result, the
 * prediction status and the voting result. It derives whether voting is open and whether a
 * prediction request is in flight.
 */
package com.jalnenix.fiba.screen.gameinfo

import com.jalnenix.ffcommon.base.provider.Identifiable
import com.jalnenix.fiba.R
import com.jalnenix.fiba.ext.isFinished
import com.jalnenix.fiba.voting.Outcome

import io.swagger.client.model.Game
import io.swagger.client.model.ImageCloudinary
import io.swagger.client.model.PredictWinnerResult

data class GameInfoVoting(
    val sponsorLogo: ImageCloudinary?,
    val game: Game,
    val homeTeamScore: Float?,
    val awayTeamScore: Float?,
    val userVote: Outcome?,
    val result: Outcome?,
    val predictionStatus: PredictionStatus,
    val votingResult: PredictWinnerResult?
) : Identifiable {

    /**
     * Every instance shares one fixed id, so the adapter treats any voting item as the same row
     * across updates.
     */
    override fun getStableId(): Long {
        return R.id.lv_item_game_info_voting.toLong()
    }

    /**
     * Suppose the game is unfinished, the status is VotingAvailable and userVote is set. Then
     * voting is open only while predictionInProgress is true. With no vote yet, it is open
     * regardless. A finished game or any other status closes voting.
     */
    fun votingAvailable(): Boolean {
        return !game.isFinished() && predictionStatus is PredictionStatus.VotingAvailable &&
                (userVote == null || predictionStatus.predictionInProgress)
    }

    fun predictionInProgress(): Boolean {
        return predictionStatus is PredictionStatus.VotingAvailable && predictionStatus.predictionInProgress
    }
}
