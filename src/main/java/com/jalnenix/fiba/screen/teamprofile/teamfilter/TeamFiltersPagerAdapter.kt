/*
 * Pages the team profile tabs, giving each page its TeamFilter ordinal as id so ids follow tabs,
 * not positions.
 */
package com.jalnenix.fiba.screen.teamprofile.teamfilter

import android.app.Activity
import androidx.fragment.app.FragmentManager
import com.jalnenix.fiba.fragment.FragmentTabPagerAdapter

class TeamFiltersPagerAdapter(fm: FragmentManager, context: Activity
) : FragmentTabPagerAdapter<TeamFilter>(fm, context) {

	override fun getItemId(position: Int): Long {
		return tabs[position].ordinal.toLong()
	}
}
