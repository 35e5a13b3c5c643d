/*
 * Builds a FixtureDelegatePost whose click callback forwards the clicked item to the presenter's
 * onGameClicked, passing false as the second constructor argument.
 */
package com.jalnenix.fiba.screen.eventlist.dayschedule

import com.jalnenix.fiba.delegates.fixture.FixtureDelegatePost
import com.jalnenix.fiba.screen.eventlist.base.EventListScreenPresenter
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class DayScheduleModule_ProvideEventPostDelegateFactory(
        private val module: DayScheduleModule,
        private val presenterProvider: Provider<EventListScreenPresenter>
) : Factory<FixtureDelegatePost> {
    override fun get(): FixtureDelegatePost {
        // The presenter is resolved once per get() and captured by the lambda, so each delegate
        // always calls that same instance.
        val presenter = presenterProvider.get()
        return Preconditions.checkNotNullFromProvides(
                FixtureDelegatePost(
                        { presenter.onGameClicked(it) },
                        false))
    }
}
