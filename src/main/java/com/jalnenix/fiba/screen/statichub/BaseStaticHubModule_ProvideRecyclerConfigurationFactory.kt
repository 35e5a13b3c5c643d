/*
 * Dagger factory for the list's RecyclerViewConfiguration. Each get() asks both the adapter
 * provider and the layout manager provider for a value, then lets the module combine them. Whether
 * repeated calls share one adapter therefore depends on how those providers are bound. A null
 * result makes checkNotNullFromProvides throw.
 */
package com.jalnenix.fiba.screen.statichub

import androidx.recyclerview.widget.RecyclerView

import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

class BaseStaticHubModule_ProvideRecyclerConfigurationFactory private constructor(
        private val module: BaseStaticHubModule,
        private val adapterProvider: Provider<RecyclerView.Adapter<*>>,
        private val layoutManagerProvider: Provider<RecyclerView.LayoutManager>)
    : Factory<RecyclerViewConfiguration> {

    /**
     * The adapter is fetched before the layout manager, following the parameter order of
     * provideRecyclerConfiguration.
     */
    override fun get(): RecyclerViewConfiguration {
        return Preconditions.checkNotNullFromProvides(module.provideRecyclerConfiguration(adapterProvider.get(), layoutManagerProvider.get())) as RecyclerViewConfiguration
    }

    companion object {
        @JvmStatic
        fun create(module: BaseStaticHubModule, adapterProvider: Provider<RecyclerView.Adapter<*>>, layoutManagerProvider: Provider<RecyclerView.LayoutManager>): BaseStaticHubModule_ProvideRecyclerConfigurationFactory {
            return BaseStaticHubModule_ProvideRecyclerConfigurationFactory(
                    module, adapterProvider, layoutManagerProvider)
        }
    }
}
