/*
 * Supplies the day schedule interactor wherever the general GameLoadingInteractor contract is
 * requested.
 */
package com.jalnenix.fiba.screen.eventlist.dayschedule

import com.jalnenix.fiba.screen.eventlist.base.EventListScreenContract
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class DayScheduleModule_ProvideGameInteractorFactory(
        private val module: DayScheduleModule,
        private val interactorProvider: Provider<DayScheduleLoadingInteractor>
) : Factory<EventListScreenContract.GameLoadingInteractor> {
    override fun get(): EventListScreenContract.GameLoadingInteractor {
        // The explicit type widens the concrete DayScheduleLoadingInteractor to the contract, and
        // the null check rejects a missing instance.
        val interactor: EventListScreenContract.GameLoadingInteractor = interactorProvider.get()
        return Preconditions.checkNotNullFromProvides(interactor)
    }
}
