/*
 * Formats the player stats note from a string resource with the event, the season and the prior
 * season; for example, 2019 passes "2019" and "2018".
 */
package com.jalnenix.fiba.screen.playerprofile

import android.content.Context
import com.fiba.bcl.R
import com.jalnenix.fiba.screen.statslist.StatsListContract

class PlayerStatsTitleFormatter(private val context: Context)
    : StatsListContract.StatsTitleFormatter {

    override fun format(event: String,
                        season: Int): String {
        return context.resources.getString(R.string.player_stats_note_format, event, "$season", "${season - 1}")
    }
}
