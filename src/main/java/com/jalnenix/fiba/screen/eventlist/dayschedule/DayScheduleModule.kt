/*
 * Carries the raw screen configuration, which the configuration factory casts.
 */
package com.jalnenix.fiba.screen.eventlist.dayschedule

import com.jalnenix.fiba.screen.eventlist.base.BaseEventListScreenModule

class DayScheduleModule(internal val rawConfig: Any?) : BaseEventListScreenModule()
