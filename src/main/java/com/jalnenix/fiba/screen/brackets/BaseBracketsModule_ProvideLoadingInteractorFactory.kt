/*
 * Dagger factory that supplies the brackets loading interactor by returning the standings data
 * loading interactor from its provider, without wrapping it.
 */
package com.jalnenix.fiba.screen.brackets

import com.jalnenix.fiba.screen.standings.StandingsContract

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

class BaseBracketsModule_ProvideLoadingInteractorFactory(module: BaseBracketsModule, loadingInteractorProvider: Provider<StandingsContract.StandingsDataLoadingInteractor>) : Factory<BracketsContract.BracketsLoadingInteractor> {
  private val module: BaseBracketsModule

  private val loadingInteractorProvider: Provider<StandingsContract.StandingsDataLoadingInteractor>

  override fun get(): BracketsContract.BracketsLoadingInteractor {
    val loadingInteractor: StandingsContract.StandingsDataLoadingInteractor = loadingInteractorProvider.get()
    // The return type requires StandingsDataLoadingInteractor to be a subtype of
    // BracketsLoadingInteractor. The same object is handed out, and a null from the provider makes
    // checkNotNullFromProvides throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(loadingInteractor)
  }

  init {
    this.module = module
    this.loadingInteractorProvider = loadingInteractorProvider
  }
}
