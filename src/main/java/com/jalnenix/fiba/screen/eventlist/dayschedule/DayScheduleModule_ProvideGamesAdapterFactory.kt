/*
 * Takes a provided list adapter, attaches the provided delegates manager and enables stable ids
 * before handing the adapter on. The adapter instance from the provider is configured and
 * returned, not copied.
 */
package com.jalnenix.fiba.screen.eventlist.dayschedule

import com.jalnenix.common.data.adapter.delegate.AdapterDelegatesManager
import com.jalnenix.ffcommon.base.adapter.ListDelegateAdapter
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class DayScheduleModule_ProvideGamesAdapterFactory(
        private val module: DayScheduleModule,
        private val adapterProvider: Provider<ListDelegateAdapter<Any>>,
        private val delegatesManagerProvider: Provider<AdapterDelegatesManager>
) : Factory<ListDelegateAdapter<Any>> {
    override fun get(): ListDelegateAdapter<Any> {
        val adapter = adapterProvider.get()
        val delegatesManager = delegatesManagerProvider.get()
        // Without the manager, the adapter has no delegates to render items through.
        adapter.setDelegatesManager(delegatesManager)
        // With stable ids, the list matches items by id rather than position across updates.
        adapter.setHasStableIds(true)
        return Preconditions.checkNotNullFromProvides(adapter)
    }
}
