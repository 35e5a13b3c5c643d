/*
 * Defines the team profile screen's four tabs in declared order: roster, schedule, stats and
 * media. Each constant supplies its title string, builds its tab's fragment from a class name, and
 * gives a suffix for analytics names.
 */
package com.jalnenix.fiba.screen.teamprofile.teamfilter

import android.content.Context
import androidx.fragment.app.Fragment
import com.fiba.bcl.R
import com.jalnenix.fiba.fragment.FragmentTab
import com.jalnenix.fiba.screen.eventlist.teamprofileschedule.TeamProfileScheduleFragment
import com.jalnenix.fiba.screen.medialist.allmedia.AllMediaFragment
import com.jalnenix.fiba.screen.playersroster.PlayersRosterFragment
import com.jalnenix.fiba.screen.statslist.StatsListFragment

/**
 * TeamFiltersPagerAdapter uses the ordinal as each page's item id, so reordering these constants
 * changes the ids of existing tabs.
 */
enum class TeamFilter : FragmentTab {

	ROSTER {
		override fun getTitleRes(): Int = R.string.team_tab_roster

		// Fragment.instantiate creates the fragment reflectively from its class name, so each
		// fragment class needs a public no-argument constructor.
		override fun createFragment(context: Context): Fragment =
				Fragment.instantiate(context, PlayersRosterFragment::class.java.name)

		override fun getAnalyticsPostfix(): String = "Roster"
	},
	SCHEDULE {
		override fun getTitleRes(): Int = R.string.team_tab_schedule

		override fun createFragment(context: Context): Fragment =
				Fragment.instantiate(context, TeamProfileScheduleFragment::class.java.name)

		override fun getAnalyticsPostfix(): String = "Schedule"
	},
	STATS {
		override fun getTitleRes(): Int = R.string.team_tab_stats

		override fun createFragment(context: Context): Fragment = Fragment.instantiate(context, StatsListFragment::class.java.name)

		override fun getAnalyticsPostfix(): String = "Stats"
	},
	MEDIA {
		override fun getTitleRes(): Int = R.string.team_tab_media

		override fun createFragment(context: Context): Fragment = Fragment.instantiate(context, AllMediaFragment::class.java.name)

		override fun getAnalyticsPostfix(): String = "Media"
	}
}
