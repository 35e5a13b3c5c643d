/*
 * Dagger factory for the players list adapter: it takes a PlayersRecyclerAdapter from its provider
 * and wires in the delegates manager before returning it as a ListDelegateAdapter.
 */
package com.jalnenix.fiba.screen.players

import com.jalnenix.common.data.adapter.delegate.AdapterDelegatesManager
import com.jalnenix.ffcommon.base.adapter.ListDelegateAdapter
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class BasePlayersScreenModule_ProvideRecyclerAdapterFactory(private val module: BasePlayersScreenModule, 
		private val adapterProvider: Provider<PlayersRecyclerAdapter>, 
		private val delegatesManagerProvider: Provider<AdapterDelegatesManager>) : Factory<ListDelegateAdapter<*>> {
  override fun get(): ListDelegateAdapter<*> {
    val adapter:PlayersRecyclerAdapter = adapterProvider.get()
    val delegatesManager:AdapterDelegatesManager = delegatesManagerProvider.get()
    // Set before returning, so consumers receive an adapter that already has its delegates
    // manager.
    adapter.setDelegatesManager(delegatesManager)
        return Preconditions.checkNotNullFromProvides(adapter)
  }
}
