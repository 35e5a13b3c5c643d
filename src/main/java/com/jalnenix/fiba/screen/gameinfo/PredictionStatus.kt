/*
 * Lists the states of a game prediction; the sharing provider chooses its message by subclass, and
 * every state reports the same stable id.
 */
package com.jalnenix.fiba.screen.gameinfo

import com.jalnenix.ffcommon.base.provider.Identifiable

sealed class PredictionStatus : Identifiable {
    /**
     * predictionInProgress defaults to false and is not read by the sharing provider.
     */
    class VotingAvailable(val predictionInProgress: Boolean = false) : PredictionStatus()
    class VotingInProgress : PredictionStatus()
    class VotedCorrect : PredictionStatus()
    class VotedWrong : PredictionStatus()
    /**
     * drawInGame switches the sharing provider to its draw message with the home share.
     */
    class NotVoted(val drawInGame: Boolean) : PredictionStatus()
    class Draw : PredictionStatus()

    /**
     * Shared by all subclasses, so a status change keeps the same id.
     */
    override fun getStableId(): Long = -2131362120L
}
