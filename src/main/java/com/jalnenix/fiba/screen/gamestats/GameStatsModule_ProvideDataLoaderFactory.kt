/*
 * Supplies the game stats interactor by reusing the game centre loading interactor instance.
 */
package com.jalnenix.fiba.screen.gamestats

import com.jalnenix.fiba.screen.gamecentre.GameCenterLoadingInteractor
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class GameStatsModule_ProvideDataLoaderFactory(
  private val module: GameStatsModule,
  private val interactorProvider: Provider<GameCenterLoadingInteractor>) : Factory<GameStatsContract.GameStatsInteractor> {

  override fun get(): GameStatsContract.GameStatsInteractor {
    val interactor = interactorProvider.get()
    // The cast requires that interactor to implement GameStatsInteractor, or it throws
    // ClassCastException, and Dagger's check throws on null.
    return Preconditions.checkNotNullFromProvides(interactor as GameStatsContract.GameStatsInteractor)
  }
}
