/*
 * Exposes BoxScorePresenter as BoxScoreContract.Presenter. get() takes the concrete presenter from
 * its provider and returns it unchanged through provideScreenPresenter, after a null check.
 */
package com.jalnenix.fiba.screen.boxscore

import dagger.internal.Preconditions

class BoxScoreModule_ProvideScreenPresenterFactory : dagger.internal.Factory<BoxScoreContract.Presenter> {
  private val module: BoxScoreModule
  private val presenterProvider: javax.inject.Provider<BoxScorePresenter>

  constructor(module: BoxScoreModule, presenterProvider: javax.inject.Provider<BoxScorePresenter>) {
    this.module = module
    this.presenterProvider = presenterProvider
  }

  override fun get(): BoxScoreContract.Presenter {
    return Preconditions.checkNotNullFromProvides(module.provideScreenPresenter(presenterProvider.get()))
  }
}
