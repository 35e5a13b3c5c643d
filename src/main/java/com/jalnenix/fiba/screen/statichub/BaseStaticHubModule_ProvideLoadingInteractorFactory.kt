/*
 * Dagger factory that exposes the loading contract. Each get() takes an
 * AssetsStaticHubLoadingInteractor from its provider and returns it unchanged through the module.
 * checkNotNullFromProvides rejects a null result.
 */
package com.jalnenix.fiba.screen.statichub

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

class BaseStaticHubModule_ProvideLoadingInteractorFactory private constructor(private val module: BaseStaticHubModule, private val iProvider: Provider<AssetsStaticHubLoadingInteractor>)
    : Factory<StaticHubContract.LoadingInteractor> {

    override fun get(): StaticHubContract.LoadingInteractor {
        return Preconditions.checkNotNullFromProvides(module.provideLoadingInteractor(iProvider.get()))
    }

    companion object {

        @JvmStatic
        fun create(module: BaseStaticHubModule, iProvider: Provider<AssetsStaticHubLoadingInteractor>): BaseStaticHubModule_ProvideLoadingInteractorFactory {
            return BaseStaticHubModule_ProvideLoadingInteractorFactory(
                    module, iProvider)
        }
    }
}
