/*
 * Day-schedule list built on the shared event-list fragment, which scrolls to the first focused
 * game after each update. Injection goes through the day subcomponent obtained from the schedule
 * screen component with presenterConfiguration.
 */
package com.jalnenix.fiba.screen.eventlist.dayschedule

import androidx.recyclerview.widget.LinearLayoutManager
import com.jalnenix.fiba.delegates.fixture.GameWithFavorableTeams
import com.jalnenix.fiba.ext.convertFromDpToPx
import com.jalnenix.fiba.screen.eventlist.base.EventListScreenFragment
import com.jalnenix.fiba.screen.schedule.ScheduleScreenComponent

class DayScheduleFragment : EventListScreenFragment<ScheduleScreenComponent>() {

    /**
     * When component is null, nothing is injected.
     */
    override fun inject() {
        (component as ScheduleScreenComponent?)?.getScheduleDayComponent(DayScheduleModule(presenterConfiguration))
                ?.injectMembers(this)
    }

    override fun showGames(games: List<Any?>) {
        super.showGames(games)
        val adapter = (viewHolder as ScheduleDayHolder?)?.adapter
        if (adapter != null) {
            // The index counts every adapter row, ads included; for example, an ad at 0 and a
            // focused game at 1 give 1.
            val indexOfFirst = (0 until adapter.itemCount)
                    .map { adapter.getItem(it) }
                    .indexOfFirst { it is GameWithFavorableTeams && it.focused }
            // With no focused game, the scroll position is left unchanged.
            if (indexOfFirst == -1) return
            // Scroll the focused game into view, leaving a 16dp gap above it
            (viewHolder as ScheduleDayHolder?)?.recyclerView?.let { rv ->
                rv.post {
                    (rv.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(indexOfFirst, resources.convertFromDpToPx(16))
                }
            }
        }
    }
}
