/*
 * Builds the pre-fixture row delegate for the schedule list and sends row clicks to the screen
 * presenter.
 */
package com.jalnenix.fiba.screen.eventlist.teamprofileschedule

import com.jalnenix.common.data.adapter.delegate.RecyclerViewAdapterDelegate
import com.jalnenix.fiba.delegates.fixture.FixtureDelegatePre
import com.jalnenix.fiba.screen.eventlist.base.EventListScreenContract
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class TeamProfileScheduleModule_ProvideEventPreDelegateFactory(private val module: TeamProfileScheduleModule, private val presenterProvider: Provider<EventListScreenContract.Presenter>) : Factory<RecyclerViewAdapterDelegate<*, *>> {
    override fun get(): RecyclerViewAdapterDelegate<*, *>? {
        val presenter = presenterProvider.get()
        // The presenter is resolved once per get() and captured by the click lambda, so every
        // click on this delegate reaches that instance. checkNotNullFromProvides throws if the
        // result is null.
        return Preconditions.checkNotNullFromProvides(FixtureDelegatePre({ game -> presenter.onGameClicked(game) }, true))
    }
}
