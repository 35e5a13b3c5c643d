/*
 * Event list fragment for a team's schedule that gets its dependencies through the team profile
 * component.
 */
package com.jalnenix.fiba.screen.eventlist.teamprofileschedule

import com.jalnenix.fiba.screen.eventlist.base.EventListScreenFragment
import com.jalnenix.fiba.screen.teamprofile.TeamProfileComponent

class TeamProfileScheduleFragment : EventListScreenFragment<TeamProfileComponent>() {
    /**
     * If component is null, the safe calls skip injection entirely. A new module is built on each
     * call.
     */
    override fun inject() {
        (component as TeamProfileComponent?)?.getScheduleComponent(TeamProfileScheduleModule())?.injectMembers(this)
    }
}
