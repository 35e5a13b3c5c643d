/*
 * Dagger factory that supplies the players loading interactor contract by handing back the
 * StorePlayersLoadingInteractor from its provider, checked for null.
 */
package com.jalnenix.fiba.screen.players

import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class BasePlayersScreenModule_ProvideTeamLoaderFactory(private val module: BasePlayersScreenModule, 
		private val interactorProvider: Provider<StorePlayersLoadingInteractor>) : Factory<PlayersScreenContract.PlayersLoadingInteractor> {
  override fun get(): PlayersScreenContract.PlayersLoadingInteractor {
    return Preconditions.checkNotNullFromProvides(interactorProvider.get())
  }
}
