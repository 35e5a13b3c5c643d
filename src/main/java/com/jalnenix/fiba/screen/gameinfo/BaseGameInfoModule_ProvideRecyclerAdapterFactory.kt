/*
 * Supplies a GameInfoAdapter wired to the delegates manager from its provider, with stable ids
 * enabled.
 */
package com.jalnenix.fiba.screen.gameinfo

import com.jalnenix.common.data.adapter.delegate.AdapterDelegatesManager
import com.jalnenix.ffcommon.base.adapter.ListDelegateAdapter

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

class BaseGameInfoModule_ProvideRecyclerAdapterFactory(
        private val module: BaseGameInfoModule,
        private val delegatesManagerProvider: Provider<AdapterDelegatesManager>)
    : Factory<ListDelegateAdapter<*>> {

    override fun get(): ListDelegateAdapter<*> {
        val delegatesManager = delegatesManagerProvider.get()
        val adapter = GameInfoAdapter()
        adapter.setDelegatesManager(delegatesManager)
        // Stable ids must be enabled before any RecyclerView observes the adapter, or RecyclerView
        // throws IllegalStateException; here the adapter is not yet attached.
        adapter.setHasStableIds(true)
        return Preconditions.checkNotNullFromProvides<ListDelegateAdapter<*>>(adapter)
    }
}
