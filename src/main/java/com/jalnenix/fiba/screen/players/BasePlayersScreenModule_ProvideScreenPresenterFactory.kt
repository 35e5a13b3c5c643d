/*
 * Dagger factory exposing the injected PlayersScreenPresenter as the screen's Presenter contract,
 * passing through whatever instance its provider returns after a non-null check.
 */
package com.jalnenix.fiba.screen.players

import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class BasePlayersScreenModule_ProvideScreenPresenterFactory(private val module: BasePlayersScreenModule, 
		private val presenterProvider: Provider<PlayersScreenPresenter>) : Factory<PlayersScreenContract.Presenter> {
  override fun get(): PlayersScreenContract.Presenter {
    return Preconditions.checkNotNullFromProvides(presenterProvider.get())
  }
}
