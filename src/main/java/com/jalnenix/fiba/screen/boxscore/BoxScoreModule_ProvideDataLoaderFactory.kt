/*
 * Builds the box score data loader. Each get() fetches a GameCenterLoadingInteractor from its
 * provider and passes it through BoxScoreModule.provideDataLoader.
 * Preconditions.checkNotNullFromProvides turns a null result into an exception.
 */
package com.jalnenix.fiba.screen.boxscore

import com.jalnenix.fiba.screen.gamecentre.GameCenterLoadingInteractor

import dagger.internal.Preconditions

class BoxScoreModule_ProvideDataLoaderFactory : dagger.internal.Factory<BoxScoreContract.DataLoadingInteractor> {
  private val module: BoxScoreModule
  private val interactorProvider: javax.inject.Provider<GameCenterLoadingInteractor>

  constructor(module: BoxScoreModule, interactorProvider: javax.inject.Provider<GameCenterLoadingInteractor>) {
    this.module = module
    this.interactorProvider = interactorProvider
  }

  override fun get(): BoxScoreContract.DataLoadingInteractor {
    return Preconditions.checkNotNullFromProvides(module.provideDataLoader(interactorProvider.get()))
  }
}
