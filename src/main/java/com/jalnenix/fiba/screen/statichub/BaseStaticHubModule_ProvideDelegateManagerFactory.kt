/*
 * Dagger factory for the adapter delegates manager. Each get() pulls a presenter from its provider
 * and has the module build a new manager, whose action delegate reports clicks to that presenter.
 * A null result makes checkNotNullFromProvides throw.
 */
package com.jalnenix.fiba.screen.statichub

import com.jalnenix.common.data.adapter.delegate.AdapterDelegatesManager

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

class BaseStaticHubModule_ProvideDelegateManagerFactory private constructor(private val module: BaseStaticHubModule, private val presenterProvider: Provider<StaticHubContract.Presenter>)
    : Factory<AdapterDelegatesManager> {

    override fun get(): AdapterDelegatesManager {
        return Preconditions.checkNotNullFromProvides(module.provideDelegateManager(presenterProvider.get())) as AdapterDelegatesManager
    }

    companion object {

        /**
         * This is the only way to get an instance, since the constructor is private.
         */
        @JvmStatic
        fun create(module: BaseStaticHubModule, presenterProvider: Provider<StaticHubContract.Presenter>): BaseStaticHubModule_ProvideDelegateManagerFactory {
            return BaseStaticHubModule_ProvideDelegateManagerFactory(
                    module, presenterProvider)
        }
    }
}
