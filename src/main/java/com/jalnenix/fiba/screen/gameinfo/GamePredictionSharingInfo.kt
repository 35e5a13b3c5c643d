package com.jalnenix.fiba.screen.gameinfo

import com.jalnenix.fiba.voting.Outcome

import io.swagger.client.model.PredictWinnerResult

/**
 * Prediction information required for composition prediction sharing message
 *
 * @property status Prediction status
 * @property userPrediction User's prediction result
 * @property homeTeamName Home team name
 * @property awayTeamName Away team name
 * @property votingResult Voting result, can be null.
 * @property gameResult Game result.
 * Outcome represents the winner team.
 * Null means there is no result.
 */
class GamePredictionSharingInfo(
        val status: PredictionStatus,
        private val userPrediction: Outcome?,
        val homeTeamName: String,
        val awayTeamName: String,
        val votingResult: PredictWinnerResult?,
        private val gameResult: Outcome?
) {
    /**
     * Returns a name of the team the user predicted to win.
     *
     * @throws [IllegalStateException] if user prediction is not made.
     */
    val winPrediction: String
        get() = when (userPrediction) {
            // Only HOME_WIN and AWAY_WIN name a team. Any other value, including null, throws.
            Outcome.HOME_WIN -> homeTeamName
            Outcome.AWAY_WIN -> awayTeamName
            else -> throw IllegalStateException("User didn't make a prediction.")
        }

    /**
     * Returns a name of the team the user predicted to lose.
     *
     * @throws [IllegalStateException] if user prediction is not made.
     */
    val losePrediction: String
        get() = when (userPrediction) {
            Outcome.HOME_WIN -> awayTeamName
            Outcome.AWAY_WIN -> homeTeamName
            else -> throw IllegalStateException("User didn't make a prediction.")
        }

    /**
     * Returns a percent that has voted for winner of the past game.
     */
    val winnersPart: Float
        get() {
            val votingResultRef = votingResult
            return if (votingResultRef == null) {
                0f
            } else {
                // A null voting result gives 0. Any game result other than HOME_WIN, including
                // null, reads the away share.
                when (gameResult) {
                    Outcome.HOME_WIN -> votingResultRef.home.toFloat()
                    else -> votingResultRef.away.toFloat()
                }
            }
        }

    /**
     * Returns a name of the past game team-winner.
     * Returns [null] if there's no results.
     */
    val winner: String?
        get() = when (gameResult) {
            Outcome.HOME_WIN -> homeTeamName
            Outcome.AWAY_WIN -> awayTeamName
            else -> null
        }

    /**
     * Returns a name of the past game team-loser.
     * Returns [null] if there's no results.
     */
    val looser: String?
        get() = when (gameResult) {
            Outcome.HOME_WIN -> awayTeamName
            Outcome.AWAY_WIN -> homeTeamName
            else -> null
        }

    /**
     * Compares all the properties.
     *
     * @param other - another object
     *
     * @return [true] if objects are equal and [false] otherwise
     */
    override fun equals(other: Any?): Boolean {
        // Compares all six constructor values, including the private ones. Infos that differ only
        // in user vote or game result are not equal.
        if (this === other) return true
        if (other !is GamePredictionSharingInfo) return false
        if (status != other.status) return false
        if (userPrediction != other.userPrediction) return false
        if (homeTeamName != other.homeTeamName) return false
        if (awayTeamName != other.awayTeamName) return false
        if (votingResult != other.votingResult) return false
        if (gameResult != other.gameResult) return false
        return true
    }

    /**
     * Computes the hash code from all the properties.
     *
     * @return hash code value for object
     */
    override fun hashCode(): Int {
        // Uses the same fields as equals, combined with the usual 31 multiplier. Null fields add
        // 0, so equal objects always hash the same.
        var result = status.hashCode()
        result = 31 * result + (userPrediction?.hashCode() ?: 0)
        result = 31 * result + homeTeamName.hashCode()
        result = 31 * result + awayTeamName.hashCode()
        result = 31 * result + (votingResult?.hashCode() ?: 0)
        result = 31 * result + (gameResult?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists all the properties.
     *
     * @return string representation of object
     */
    override fun toString(): String {
        // Includes the private fields, so logs show the full state behind a sharing message.
        return "GamePredictionSharingInfo(status=$status, userPrediction=$userPrediction, homeTeamName=$homeTeamName, awayTeamName=$awayTeamName, votingResult=$votingResult, gameResult=$gameResult)"
    }
}
