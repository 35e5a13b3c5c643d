/*
 * Tab pager adapter for standings that takes each item id from the tab's ordinal, so an id stays
 * with its tab; for example, ordinal 2 at position 0 gives id 2.
 */
package com.jalnenix.fiba.screen.standings

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.jalnenix.fiba.fragment.FragmentTabPagerAdapter

class StandingsPagerAdapter constructor(
    context: Context,
    fm: FragmentManager
) : FragmentTabPagerAdapter<StandingsTab>(fm, context) {

    override fun getItemId(position: Int) = tabs[position].ordinal.toLong()
}
