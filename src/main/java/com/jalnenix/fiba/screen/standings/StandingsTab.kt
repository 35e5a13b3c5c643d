/*
 * Defines the standings tabs as FragmentTab values, each building its own fragment by class name
 * through Fragment.instantiate and supplying a title string resource and an analytics postfix.
 */
package com.jalnenix.fiba.screen.standings

import android.content.Context
import androidx.fragment.app.Fragment
import com.fiba.bcl.R
import com.jalnenix.fiba.fragment.FragmentTab
import com.jalnenix.fiba.screen.brackets.BracketsFragment
import com.jalnenix.fiba.screen.groupphase.GroupPhaseFragment

enum class StandingsTab : FragmentTab {
    GROUP_PHASE {
        override fun createFragment(context: Context): Fragment = Fragment.instantiate(context, GroupPhaseFragment::class.java.name)
        override fun getTitleRes() = R.string.standings_group
        // Appended to "Standings - " in the presenter's screen view event.
        override fun getAnalyticsPostfix() = "Group Phase"
    },
    BRACKETS {
        override fun createFragment(context: Context): Fragment = Fragment.instantiate(context, BracketsFragment::class.java.name)
        override fun getTitleRes() = R.string.standings_brackets
        override fun getAnalyticsPostfix() = "Brackets"
    };
}
