/*
 * Hands out the GameInfoPresenter from its provider as a GameInfoContract.Presenter, and Dagger's
 * null check throws NullPointerException if the provider returns null.
 */
package com.jalnenix.fiba.screen.gameinfo

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

class BaseGameInfoModule_ProvideScreenPresenterFactory(
        private val module: BaseGameInfoModule,
        private val presenterProvider: Provider<GameInfoPresenter>)
    : Factory<GameInfoContract.Presenter> {

    override fun get(): GameInfoContract.Presenter {
        return Preconditions.checkNotNullFromProvides<GameInfoContract.Presenter>(presenterProvider.get())
    }
}
