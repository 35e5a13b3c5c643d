package com.jalnenix.fiba.screen.statslist

/**
 * Implemented by the screen components that host StatsListFragment; the fragment casts its
 * component to this to get its own.
 */
interface StatsListParentComponent {
    fun getStatsListComponent(module: StatsListModule): StatsListComponent
}
