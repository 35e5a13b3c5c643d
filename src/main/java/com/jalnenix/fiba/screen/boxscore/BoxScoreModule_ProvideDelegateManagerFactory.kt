/*
 * Produces an AdapterDelegatesManager. Each get() pulls the presenter from its provider and hands
 * it to BoxScoreModule.provideDelegateManager, which builds a new manager on every call. A null
 * result is rejected by Preconditions with an exception.
 */
package com.jalnenix.fiba.screen.boxscore

import com.jalnenix.common.data.adapter.delegate.AdapterDelegatesManager

import dagger.internal.Preconditions

class BoxScoreModule_ProvideDelegateManagerFactory : dagger.internal.Factory<AdapterDelegatesManager> {
  private val module: BoxScoreModule
  private val presenterProvider: javax.inject.Provider<BoxScoreContract.Presenter>

  constructor(module: BoxScoreModule, presenterProvider: javax.inject.Provider<BoxScoreContract.Presenter>) {
    this.module = module
    this.presenterProvider = presenterProvider
  }

  override fun get(): AdapterDelegatesManager {
    return Preconditions.checkNotNullFromProvides(module.provideDelegateManager(presenterProvider.get()))
  }
}
