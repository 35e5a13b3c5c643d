/*
 * Returns the injected GroupPhasePresenter as the screen's GroupPhaseContract.Presenter, without
 * wrapping it.
 */
package com.jalnenix.fiba.screen.groupphase

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

class BaseGroupPhaseModule_ProvideViewPresenterFactory(
  private val module: BaseGroupPhaseModule,
  private val presenterProvider: Provider<GroupPhasePresenter>
) : Factory<GroupPhaseContract.Presenter> {
  override fun get(): GroupPhaseContract.Presenter = Preconditions.checkNotNullFromProvides(presenterProvider.get())}
