/*
 * Dagger factory for the static hub list adapter. Each get() pulls a delegates manager from its
 * provider and calls module.provideAdapter, which builds a new ListDelegateAdapter on every call.
 * checkNotNullFromProvides throws if the module returns null.
 */
package com.jalnenix.fiba.screen.statichub

import androidx.recyclerview.widget.RecyclerView

import com.jalnenix.common.data.adapter.delegate.AdapterDelegatesManager

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

class BaseStaticHubModule_ProvideAdapterFactory private constructor(
        private val module: BaseStaticHubModule,
        private val delegatesManagerProvider: Provider<AdapterDelegatesManager>)
    : Factory<RecyclerView.Adapter<*>> {

    override fun get(): RecyclerView.Adapter<*> {
        return Preconditions.checkNotNullFromProvides(module.provideAdapter(delegatesManagerProvider.get())) as RecyclerView.Adapter<*>
    }

    /**
     * The constructor is private, so instances can only be made through create.
     */
    companion object {
        @JvmStatic
        fun create(module: BaseStaticHubModule, delegatesManagerProvider: Provider<AdapterDelegatesManager>): BaseStaticHubModule_ProvideAdapterFactory {
            return BaseStaticHubModule_ProvideAdapterFactory(
                    module, delegatesManagerProvider)
        }
    }
}
