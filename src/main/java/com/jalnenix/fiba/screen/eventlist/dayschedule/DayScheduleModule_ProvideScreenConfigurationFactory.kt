/*
 * Produces the screen configuration from the module's raw value.
 */
package com.jalnenix.fiba.screen.eventlist.dayschedule

import dagger.internal.Factory
import dagger.internal.Preconditions

class DayScheduleModule_ProvideScreenConfigurationFactory(
        private val module: DayScheduleModule
) : Factory<DayScheduleConfiguration> {
    /**
     * A null or non-DayScheduleConfiguration value makes this cast throw before the null check
     * runs.
     */
    override fun get(): DayScheduleConfiguration =
            Preconditions.checkNotNullFromProvides(
                    module.rawConfig as DayScheduleConfiguration)
}
