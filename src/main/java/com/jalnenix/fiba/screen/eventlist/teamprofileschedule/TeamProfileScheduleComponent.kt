/*
 * Dagger subcomponent that injects TeamProfileScheduleFragment with the bindings of
 * TeamProfileScheduleModule.
 */
package com.jalnenix.fiba.screen.eventlist.teamprofileschedule

import dagger.MembersInjector
import dagger.Subcomponent

@Subcomponent(modules = arrayOf(TeamProfileScheduleModule::class))
interface TeamProfileScheduleComponent : MembersInjector<TeamProfileScheduleFragment>
