/*
 * Dagger subcomponent that injects DayScheduleFragment's members using bindings from
 * DayScheduleModule.
 */
package com.jalnenix.fiba.screen.eventlist.dayschedule

import dagger.MembersInjector
import dagger.Subcomponent

@Subcomponent(
        modules = [
            DayScheduleModule::class
        ]
)
interface DayScheduleComponent : MembersInjector<DayScheduleFragment>
