/*
 * Builds a new DefaultDelegatesManager on each get call and registers every delegate from the
 * injected set, in the set's iteration order. The manager is returned through Dagger's non-null
 * check for provided values, and the screen adapter factory later consumes it.
 */
package com.jalnenix.fiba.screen.groupphase

import com.jalnenix.common.data.adapter.delegate.AdapterDelegatesManager
import com.jalnenix.common.data.adapter.delegate.DefaultDelegatesManager
import com.jalnenix.common.data.adapter.delegate.RecyclerViewAdapterDelegate

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

class BaseGroupPhaseModule_ProvideDelegateManagerFactory(
  private val module: BaseGroupPhaseModule,
  private val delegatesProvider: Provider<Set<RecyclerViewAdapterDelegate<*, *>>>
) : Factory<AdapterDelegatesManager> {
  override fun get(): AdapterDelegatesManager {
    val delegates = delegatesProvider.get()
    val manager = DefaultDelegatesManager()
    // An empty set still produces a manager, just one with no delegates registered.
    delegates.forEach { manager.addDelegate(it) }
    return Preconditions.checkNotNullFromProvides(manager)
  }
}
