/*
 * Dagger factory that builds the players screen's delegates manager: it takes the injected set of
 * adapter delegates and registers each one in a new DefaultDelegatesManager.
 */
package com.jalnenix.fiba.screen.players

import com.jalnenix.common.data.adapter.delegate.AdapterDelegatesManager
import com.jalnenix.common.data.adapter.delegate.DefaultDelegatesManager
import com.jalnenix.common.data.adapter.delegate.RecyclerViewAdapterDelegate
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class BasePlayersScreenModule_ProvideAdapterDelegateManagerFactory(private val module: BasePlayersScreenModule, 
		private val delegatesProvider: Provider<Set<RecyclerViewAdapterDelegate<*, *>>>) : Factory<AdapterDelegatesManager> {
  override fun get(): AdapterDelegatesManager {
    val delegates:Set<RecyclerViewAdapterDelegate<*, *>> = delegatesProvider.get()
    val delegatesManager:DefaultDelegatesManager = DefaultDelegatesManager()
    // Registration follows the set's iteration order; an empty set yields a manager with no
    // delegates.
    delegates.forEach({delegatesManager.addDelegate(it)})
        return Preconditions.checkNotNullFromProvides(delegatesManager)
  }
}
