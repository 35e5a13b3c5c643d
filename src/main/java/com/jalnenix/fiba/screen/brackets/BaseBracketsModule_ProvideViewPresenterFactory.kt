/*
 * Dagger factory that supplies the screen's contract presenter by taking the concrete
 * BracketsPresenter from its provider and rejecting a null result.
 */
package com.jalnenix.fiba.screen.brackets

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

class BaseBracketsModule_ProvideViewPresenterFactory(private val module: BaseBracketsModule, private val presenterProvider: Provider<BracketsPresenter>) : Factory<BracketsContract.Presenter> {

    override fun get(): BracketsContract.Presenter {
        return Preconditions.checkNotNullFromProvides(presenterProvider.get() as BracketsContract.Presenter)
    }
}
