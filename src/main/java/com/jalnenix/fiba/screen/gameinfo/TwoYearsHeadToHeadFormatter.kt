/*
 * Builds the head-to-head note from a string resource, filling in the current season and the
 * season before it along with both team names.
 */
package com.jalnenix.fiba.screen.gameinfo

import android.content.Context

import com.fiba.bcl.R

class TwoYearsHeadToHeadFormatter(
    private val context: Context
) : GameInfoContract.HeadToHeadFormatter {

    /**
     * Arguments are positional: for season 10 they are "10", home, away, "9", in the order the
     * format string expects.
     */
    override fun format(homeTeam: String, awayTeam: String, season: Int): String {
        return context.getString(
            R.string.game_info_head_to_head_note_format,
            season.toString(),
            homeTeam,
            awayTeam,
            (season - 1).toString()
        )
    }
}
