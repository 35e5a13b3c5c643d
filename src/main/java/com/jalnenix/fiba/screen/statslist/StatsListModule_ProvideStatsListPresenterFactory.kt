/*
 * Factory that exposes the StatsListPresenter from its provider under the
 * StatsListContract.Presenter type; beyond that it only performs the null check, which throws
 * NullPointerException on null.
 */
package com.jalnenix.fiba.screen.statslist

import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class StatsListModule_ProvideStatsListPresenterFactory private constructor(
  private val module: StatsListModule,
  private val presenterProvider: Provider<StatsListPresenter>) :
  Factory<Any> {

  override fun get(): Any {
    val presenter: StatsListPresenter = presenterProvider.get()
    return Preconditions.checkNotNullFromProvides<StatsListContract.Presenter>(presenter)
  }

  companion object {

    @JvmStatic
    fun create(
      module: StatsListModule,
      presenterProvider: Provider<StatsListPresenter>) =
      StatsListModule_ProvideStatsListPresenterFactory(module, presenterProvider)
  }
}
