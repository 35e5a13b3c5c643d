/*
 * Fills a string resource with the event, the season and the year before it; for example, season
 * 2020 supplies "2020" and "2019".
 */
package com.jalnenix.fiba.screen.teamprofile

import android.content.Context
import com.fiba.bcl.R
import com.jalnenix.fiba.screen.statslist.StatsListContract

class TeamStatsTitleFormatter(private val context: Context) : StatsListContract.StatsTitleFormatter {

    override fun format(event: String, season: Int): String =
            context.resources.getString(R.string.team_stats_note_format, event, season.toString(), (season - 1).toString())
}
