/*
 * Module with no bindings of its own; all of them come from EventListScreenModule.
 */
package com.jalnenix.fiba.screen.eventlist.teamprofileschedule

import com.jalnenix.fiba.screen.eventlist.base.EventListScreenModule
import dagger.Module

@Module
class TeamProfileScheduleModule : EventListScreenModule()
