/*
 * Provides the schedule list adapter: it takes an adapter instance and attaches the delegates
 * manager that picks a row delegate for each item.
 */
package com.jalnenix.fiba.screen.eventlist.teamprofileschedule

import com.jalnenix.common.data.adapter.delegate.AdapterDelegatesManager
import com.jalnenix.ffcommon.base.adapter.ListDelegateAdapter
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class TeamProfileScheduleModule_ProvideEventsAdapterFactory(
        private val module: TeamProfileScheduleModule,
        private val adapterProvider: Provider<ListDelegateAdapter<Any>>,
        private val delegatesManagerProvider: Provider<AdapterDelegatesManager>
) : Factory<ListDelegateAdapter<Any>> {
    override fun get(): ListDelegateAdapter<Any>? {
        val adapter = adapterProvider.get()
        adapter.setDelegatesManager(delegatesManagerProvider.get())
        // RecyclerView allows changing stable ids only before observers are registered, so this
        // must run before the adapter is attached. Items then need consistent ids.
        adapter.setHasStableIds(true)
        return Preconditions.checkNotNullFromProvides(adapter)
    }
}
