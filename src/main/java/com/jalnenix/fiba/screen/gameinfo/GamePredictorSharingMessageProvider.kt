/*
 * Builds a text-only share message for a game prediction by choosing a format string from the
 * prediction status and filling it with the prediction figures, a hashtag and the app download
 * link. The hashtag and link are read once at construction, while createMessage returns an
 * anonymous Shareable whose getText reads the given info each time it is called. The image, image
 * URI and URL are always null, so only the text and the dialog title carry content.
 */
package com.jalnenix.fiba.screen.gameinfo

import android.content.res.Resources
import android.graphics.Bitmap
import android.net.Uri
import com.fiba.bcl.R
import com.jalnenix.common.social.sharing.Shareable
import com.jalnenix.fiba.ext.toPercentString
import io.swagger.client.model.Bootstrap

class GamePredictorSharingMessageProvider(
    val resources: Resources,
    bootstrap: Bootstrap
) {
    val hashtag: String = resources.getString(R.string.sharing_hashtag)
    /**
     * May be null when the bootstrap has no download link; it is passed to every format unchanged.
     */
    val appUrl: String? = bootstrap.downloadAppUrl

    fun createMessage(info: GamePredictionSharingInfo): Shareable = object : Shareable {
        override fun getImageUri(): Uri? = null

        override fun getUrl(): String? = null

        override fun getDialogTitle(): String = resources.getString(R.string.app_name)

        override fun getImage(): Bitmap? = null

        override fun getText(): String {
            // Used as an expression over a sealed class, so the when must be exhaustive and a new
            // PredictionStatus subclass fails to compile until it gets a branch here;
            // VotingAvailable and VotingInProgress share one format.
            return when (info.status) {
                is PredictionStatus.VotingAvailable -> resources.getString(
                    R.string.game_info_predictor_results_share_message_voting_format,
                    info.winPrediction, info.losePrediction, hashtag, appUrl
                )

                is PredictionStatus.VotingInProgress -> resources.getString(
                    R.string.game_info_predictor_results_share_message_voting_format,
                    info.winPrediction, info.losePrediction, hashtag, appUrl
                )

                is PredictionStatus.VotedCorrect -> resources.getString(
                    R.string.game_info_predictor_results_share_message_correct_format,
                    info.winPrediction, info.losePrediction, hashtag, appUrl
                )

                is PredictionStatus.VotedWrong -> resources.getString(
                    R.string.game_info_predictor_results_share_message_wrong_format,
                    info.winnersPart.toPercentString(), info.winner, info.looser,
                    hashtag, appUrl
                )
                is PredictionStatus.NotVoted -> {
                    // info.status is smart-cast to NotVoted here; without a draw the message names
                    // the winner, the loser and the winner's share.
                    if (!info.status.drawInGame) {
                        resources.getString(
                            R.string.game_info_predictor_results_share_message_not_voted_format,
                            info.winnersPart.toPercentString(), info.winner, info.looser,
                            hashtag, appUrl
                        )
                    } else {
                        // In a draw there is no winner, so the home share of the voting result and
                        // the team names are used instead; if votingResult or its home value is
                        // null, the safe-call chain passes null into the format.
                        resources.getString(
                            R.string.game_info_predictor_results_share_message_draw_not_voted_format,
                            info.votingResult?.home?.toFloat()?.toPercentString(), info.homeTeamName, info.awayTeamName,
                            hashtag, appUrl
                        )
                    }
                }
                is PredictionStatus.Draw -> resources.getString(
                    R.string.game_info_predictor_results_share_message_draw_format,
                    info.winPrediction, info.losePrediction, hashtag, appUrl
                )
            }
        }
    }
}
