/*
 * Dagger factory that produces the adapter delegate for finished fixtures. Its click callback
 * forwards each tapped game to the presenter obtained when get() runs. Unlike the live-delegate
 * factory, it has a public constructor and needs no resources or colour.
 */
package com.jalnenix.fiba.screen.eventlist.base

import com.jalnenix.common.data.adapter.delegate.RecyclerViewAdapterDelegate
import com.jalnenix.fiba.delegates.fixture.FixtureDelegatePost

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

class EventListScreenModule_ProvideEventPostDelegateFactory(
    private val module: EventListScreenModule,
    private val presenterProvider: Provider<EventListScreenPresenter>
) : Factory<RecyclerViewAdapterDelegate<out Any, *>> {
    public override fun get(): RecyclerViewAdapterDelegate<out Any, *> {
        val presenter: EventListScreenPresenter = presenterProvider.get()
        return Preconditions.checkNotNullFromProvides(
                FixtureDelegatePost({ presenter.onGameClicked(it) }))
    }
}
