/*
 * Supplies DaySchedulePresenter wherever the general EventListScreenContract.Presenter is
 * requested.
 */
package com.jalnenix.fiba.screen.eventlist.dayschedule

import com.jalnenix.fiba.screen.eventlist.base.EventListScreenContract
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class DayScheduleModule_ProvideScreenPresenterFactory(
        private val module: DayScheduleModule,
        private val presenterProvider: Provider<DaySchedulePresenter>
) : Factory<EventListScreenContract.Presenter> {
    override fun get(): EventListScreenContract.Presenter {
        // The explicit type widens the concrete presenter to the contract this factory declares.
        val presenter: EventListScreenContract.Presenter = presenterProvider.get()
        return Preconditions.checkNotNullFromProvides(presenter)
    }
}
