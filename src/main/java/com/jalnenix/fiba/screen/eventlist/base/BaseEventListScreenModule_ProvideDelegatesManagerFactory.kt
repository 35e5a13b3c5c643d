/*
 * Dagger factory that builds an AdapterDelegatesManager by taking the injected set of RecyclerView
 * adapter delegates and adding each one to a new DefaultDelegatesManager.
 */
package com.jalnenix.fiba.screen.eventlist.base

import com.jalnenix.common.data.adapter.delegate.AdapterDelegatesManager
import com.jalnenix.common.data.adapter.delegate.DefaultDelegatesManager
import com.jalnenix.common.data.adapter.delegate.RecyclerViewAdapterDelegate

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

class BaseEventListScreenModule_ProvideDelegatesManagerFactory private constructor(
    private val module: BaseEventListScreenModule,
    private val delegatesProvider: Provider<Set<@JvmSuppressWildcards RecyclerViewAdapterDelegate<*, *>>>
) : Factory<AdapterDelegatesManager> {
    public override fun get(): AdapterDelegatesManager {
        // The set is fetched on each get(), so every call yields a separate manager holding
        // whatever the multibinding supplies; an empty set gives a manager with no delegates.
        val delegates = delegatesProvider.get()
        // Registers every provided delegate with a fresh manager
        val manager = DefaultDelegatesManager()
        for (delegate in delegates) {
            manager.addDelegate(delegate)
        }
        // checkNotNullFromProvides throws if the value is null; the cast only widens the type to
        // the declared interface.
        return Preconditions.checkNotNullFromProvides(manager as AdapterDelegatesManager)
    }

    public companion object {
        /**
         * Static entry point, needed because the constructor is private.
         */
        @JvmStatic
        public fun create(
            module: BaseEventListScreenModule,
            delegatesProvider: Provider<Set<@JvmSuppressWildcards RecyclerViewAdapterDelegate<*, *>>>
        ): BaseEventListScreenModule_ProvideDelegatesManagerFactory =
                BaseEventListScreenModule_ProvideDelegatesManagerFactory(module, delegatesProvider)
    }
}
