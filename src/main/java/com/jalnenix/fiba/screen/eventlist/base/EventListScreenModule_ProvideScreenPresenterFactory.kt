/*
 * Dagger factory that exposes the concrete EventListScreenPresenter as the contract's Presenter
 * interface. Each get() returns whatever instance the presenter provider yields, so that provider
 * decides the scoping.
 */
package com.jalnenix.fiba.screen.eventlist.base

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

class EventListScreenModule_ProvideScreenPresenterFactory(
    private val module: EventListScreenModule,
    private val presenterProvider: Provider<EventListScreenPresenter>
) : Factory<EventListScreenContract.Presenter> {
    public override fun get(): EventListScreenContract.Presenter {
        val presenter: EventListScreenPresenter = presenterProvider.get()
        return Preconditions.checkNotNullFromProvides(presenter as EventListScreenContract.Presenter)
    }
}
