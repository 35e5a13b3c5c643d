/*
 * Defines the two tabs of the player profile screen, stats then media, each giving its title
 * resource, the fragment it shows and the suffix used for analytics.
 */
package com.jalnenix.fiba.screen.playerprofile.playerfilter

import android.content.Context
import androidx.fragment.app.Fragment
import com.fiba.bcl.R
import com.jalnenix.fiba.fragment.FragmentTab
import com.jalnenix.fiba.screen.medialist.allmedia.AllMediaFragment
import com.jalnenix.fiba.screen.statslist.StatsListFragment

enum class PlayerFilter : FragmentTab {
    STATS {
        override fun getTitleRes(): Int =
            R.string.player_tab_stats

        // Builds a new stats fragment by class name, with no argument bundle.
        override fun createFragment(context: Context) = Fragment.instantiate(context,
                StatsListFragment::class.java.name)!!

        override fun getAnalyticsPostfix(): String =
            "Stats"
    },
    MEDIA {
        override fun getTitleRes(): Int =
            R.string.player_tab_media

        // Same for media: a fresh fragment by class name, no arguments.
        override fun createFragment(context: Context) = Fragment.instantiate(context,
                AllMediaFragment::class.java.name)!!

        override fun getAnalyticsPostfix(): String =
            "Media"
    }
}
