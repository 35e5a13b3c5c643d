package com.jalnenix.fiba.screen.statichub

import androidx.annotation.IdRes

import com.jalnenix.fiba.R

/**
 * Lists the three root static screens. Each one supplies a hyphenated hub name, a sidebar menu
 * item id and an analytics label.
 */
enum class CLRootStaticScreen : StaticHubConfiguration.RootStaticScreen {

    STATS_LEADERS {
        // getName returns the hyphenated form, "stats-leaders", not the constant's own name,
        // STATS_LEADERS.
        override fun getName(): String = "stats-leaders"

        @get:IdRes
        override val menuId: Int
            get() = R.id.sidebar_stats_leaders

        override val analyticsName: String
            get() = "Stats Leader"
    },

    COMPETITION_SYSTEM {
        override fun getName(): String = "competition-system"

        @get:IdRes
        override val menuId: Int
            get() = R.id.sidebar_competition_system

        override val analyticsName: String
            get() = "Competition System"
    },

    ACCESS_LIST {
        override fun getName(): String = "access-list"

        @get:IdRes
        override val menuId: Int
            get() = R.id.sidebar_access_list

        override val analyticsName: String
            get() = "Access List"
    }

}
