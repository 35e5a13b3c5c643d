/*
 * Dependency component for the team profile activity, built from a TeamProfileModule through its
 * Builder. It also serves as the parent component for the media list, players roster and stats
 * list screens. It creates the schedule component from a TeamProfileScheduleModule.
 */
package com.jalnenix.fiba.screen.teamprofile

import com.jalnenix.ffcommon.base.activity.di.ActivityComponent
import com.jalnenix.ffcommon.base.activity.di.ActivityComponentBuilder
import com.jalnenix.fiba.screen.eventlist.teamprofileschedule.TeamProfileScheduleComponent
import com.jalnenix.fiba.screen.eventlist.teamprofileschedule.TeamProfileScheduleModule
import com.jalnenix.fiba.screen.medialist.allmedia.AllMediaListParentComponent
import com.jalnenix.fiba.screen.playersroster.PlayersRosterParentComponent
import com.jalnenix.fiba.screen.statslist.StatsListParentComponent

interface TeamProfileComponent : ActivityComponent<TeamProfileActivity>,
    AllMediaListParentComponent,
    PlayersRosterParentComponent,
    StatsListParentComponent {

    fun getScheduleComponent(module: TeamProfileScheduleModule): TeamProfileScheduleComponent

    interface Builder : ActivityComponentBuilder<TeamProfileModule, TeamProfileComponent>
}
