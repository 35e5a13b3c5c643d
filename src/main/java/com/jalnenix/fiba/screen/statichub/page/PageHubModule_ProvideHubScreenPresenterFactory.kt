/*
 * Supplies the hub presenter for injection: get pulls a PageHubPresenter from its provider and
 * hands it back typed as StaticHubContract.Presenter.
 */
package com.jalnenix.fiba.screen.statichub.page

import com.jalnenix.fiba.screen.statichub.StaticHubContract

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

class PageHubModule_ProvideHubScreenPresenterFactory(private val module: PageHubModule,
                                                     private val presenterProvider: Provider<PageHubPresenter>) : Factory<StaticHubContract.Presenter> {
    override fun get(): StaticHubContract.Presenter {
        val presenter = presenterProvider.get()
        // Throws with a provides-method message if the provider returned null.
        return Preconditions.checkNotNullFromProvides<StaticHubContract.Presenter>(presenter)
    }
}
