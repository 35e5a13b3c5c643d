/*
 * Exposes the standings data-loading interactor as the group-phase loading interactor. It returns
 * the very object the standings provider yields, after Dagger's non-null check, rather than
 * building a new one.
 */
package com.jalnenix.fiba.screen.groupphase

import com.jalnenix.fiba.screen.standings.StandingsContract

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

class BaseGroupPhaseModule_ProvideLoadingInteractorFactory(
  private val module: BaseGroupPhaseModule,
  private val loadingInteractorProvider: Provider<StandingsContract.StandingsDataLoadingInteractor>
) : Factory<GroupPhaseContract.GroupPhaseLoadingInteractor> {
  /**
   * This compiles without a cast only because StandingsDataLoadingInteractor is a subtype of
   * GroupPhaseLoadingInteractor.
   */
  override fun get(): GroupPhaseContract.GroupPhaseLoadingInteractor =
      Preconditions.checkNotNullFromProvides(loadingInteractorProvider.get())}
