/*
 * Builds a new DefaultDelegatesManager on every get() call, registers each delegate from the
 * injected set in the set's iteration order, and returns it through Dagger's null check. No
 * manager is shared between calls.
 */
package com.jalnenix.fiba.screen.brackets

import androidx.recyclerview.widget.RecyclerView

import com.jalnenix.common.data.adapter.delegate.AdapterDelegatesManager
import com.jalnenix.common.data.adapter.delegate.DefaultDelegatesManager
import com.jalnenix.common.data.adapter.delegate.RecyclerViewAdapterDelegate

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

class BaseBracketsModule_ProviderAdapterDelegateManagerFactory(private val module: BaseBracketsModule, private val delegatesProvider: Provider<Set<RecyclerViewAdapterDelegate<*, *>>>) : Factory<AdapterDelegatesManager> {

    @Suppress("UNCHECKED_CAST")
    override fun get(): AdapterDelegatesManager {
        val delegates = delegatesProvider.get()
        val adapterDelegatesManager = DefaultDelegatesManager()
        for (delegate in delegates) {
            // The unchecked cast erases each delegate's item and holder types so that delegates of
            // different types can sit on one manager.
            adapterDelegatesManager.addDelegate(delegate as RecyclerViewAdapterDelegate<Any, RecyclerView.ViewHolder>)
        }
        return Preconditions.checkNotNullFromProvides(adapterDelegatesManager as AdapterDelegatesManager)
    }
}
