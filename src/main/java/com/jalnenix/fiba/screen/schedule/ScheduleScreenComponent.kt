/*
 * Activity component for the schedule screen: it is built from a ScheduleScreenModule, injects
 * ScheduleScreenActivity and creates a DayScheduleComponent from each DayScheduleModule it is
 * given.
 */
package com.jalnenix.fiba.screen.schedule

import com.jalnenix.ffcommon.base.activity.di.ActivityComponent
import com.jalnenix.ffcommon.base.activity.di.ActivityComponentBuilder
import com.jalnenix.fiba.screen.eventlist.dayschedule.DayScheduleComponent
import com.jalnenix.fiba.screen.eventlist.dayschedule.DayScheduleModule

interface ScheduleScreenComponent: ActivityComponent<ScheduleScreenActivity> {
    fun getScheduleDayComponent(module: DayScheduleModule): DayScheduleComponent

    interface Builder: ActivityComponentBuilder<ScheduleScreenModule, ScheduleScreenComponent>
}
