/*
 * Builds a FixtureDelegatePre whose single constructor argument is a click callback that forwards
 * the clicked item to the presenter's onGameClicked.
 */
package com.jalnenix.fiba.screen.eventlist.dayschedule

import com.jalnenix.fiba.delegates.fixture.FixtureDelegatePre
import com.jalnenix.fiba.screen.eventlist.base.EventListScreenContract
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class DayScheduleModule_ProvideEventPreDelegateFactory(
        private val module: DayScheduleModule,
        private val presenterProvider: Provider<EventListScreenContract.Presenter>
) : Factory<FixtureDelegatePre> {
    override fun get(): FixtureDelegatePre {
        // The presenter is resolved once per get() and captured by the lambda, so every click from
        // this delegate reaches that instance.
        val presenter = presenterProvider.get()
        return Preconditions.checkNotNullFromProvides(
                FixtureDelegatePre(
                        { presenter.onGameClicked(it) }))
    }
}
