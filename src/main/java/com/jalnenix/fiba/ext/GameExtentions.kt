/*
 * Reads state from the Game models. The gameType string decides whether a game is live, finished
 * or not started. Team and outcome lookups branch on the concrete subtype and give null for any
 * other Game subclass. Labels and dates are formatted through Android resources.
 */
package com.jalnenix.fiba.ext

import android.content.Context
import android.text.format.DateUtils
import com.fiba.bcl.R
import com.jalnenix.fiba.voting.Outcome
import io.swagger.client.model.Game
import io.swagger.client.model.LiveGame
import io.swagger.client.model.PostGame
import io.swagger.client.model.PreGame
import io.swagger.client.model.Team

fun Game.isLive() = (gameType == "live-game")
fun Game.isFinished() = (gameType == "post-game")
fun Game.isNotStarted() = (gameType == "pre-game")

fun Game.getGroupLabel(context: Context): String =
        if (isGroupRoundGame)
            context.getString(R.string.fixture_group_format, group)
        else context.getString(R.string.fixture_nongroup_format, roundName, group)

fun Game.getHomeTeam(): Team? = when (this) {
    is PreGame      -> home.team
    is LiveGame     -> home.team
    is PostGame     -> home.team
    else            -> null
}

fun Game.getAwayTeam(): Team? = when (this) {
    is PreGame      -> away.team
    is LiveGame     -> away.team
    is PostGame     -> away.team
    else            -> null
}

/**
 * Only a PostGame has an outcome, and equal scores count as a draw, for example 80 to 80.
 */
fun Game.getOutcome() = when (this) {
    is PostGame -> {
        when {
            home.score > away.score  -> Outcome.HOME_WIN
            home.score < away.score  -> Outcome.AWAY_WIN
            else                     -> Outcome.DRAW
        }
    }
    else        -> null
}

/**
 * Shows the date with the year and no time, in the device locale.
 */
fun Game.getFormattedDate(context: Context): String =
        DateUtils.formatDateTime(context, date.time, DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_YEAR)
