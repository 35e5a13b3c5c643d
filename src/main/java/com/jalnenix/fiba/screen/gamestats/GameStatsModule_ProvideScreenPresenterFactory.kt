/*
 * Exposes the concrete GameStatsPresenter as the screen's Presenter contract.
 */
package com.jalnenix.fiba.screen.gamestats

import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class GameStatsModule_ProvideScreenPresenterFactory(
  private val module: GameStatsModule,
  private val presenterProvider: Provider<GameStatsPresenter>) : Factory<GameStatsContract.Presenter> {

  override fun get(): GameStatsContract.Presenter {
    val presenter = presenterProvider.get()
    // The cast throws ClassCastException if the provided object is not a Presenter, and Dagger's
    // check throws on null.
    return Preconditions.checkNotNullFromProvides(presenter as GameStatsContract.Presenter)
  }
}
