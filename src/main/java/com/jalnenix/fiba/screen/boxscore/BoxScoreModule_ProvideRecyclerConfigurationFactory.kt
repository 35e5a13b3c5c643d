/*
 * Supplies the RecyclerViewConfiguration for the box score list from two providers. get() fetches
 * a layout manager and an adapter, then passes both to
 * BoxScoreModule.provideRecyclerConfiguration, and a null result is rejected through
 * Preconditions.
 */
package com.jalnenix.fiba.screen.boxscore

import androidx.recyclerview.widget.RecyclerView

import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration

import dagger.internal.Preconditions

class BoxScoreModule_ProvideRecyclerConfigurationFactory : dagger.internal.Factory<RecyclerViewConfiguration> {
  private val module: BoxScoreModule
  private val layoutManagerProvider: javax.inject.Provider<RecyclerView.LayoutManager>
  private val adapterProvider: javax.inject.Provider<RecyclerView.Adapter<*>>

  constructor(
      module: BoxScoreModule,
      layoutManagerProvider: javax.inject.Provider<RecyclerView.LayoutManager>,
      adapterProvider: javax.inject.Provider<RecyclerView.Adapter<*>>) {
    this.module = module
    this.layoutManagerProvider = layoutManagerProvider
    this.adapterProvider = adapterProvider
  }

  override fun get(): RecyclerViewConfiguration {
    // Both providers are queried on every call, so each configuration captures the instances they
    // return at that moment.
    return Preconditions.checkNotNullFromProvides(module.provideRecyclerConfiguration(layoutManagerProvider.get(), adapterProvider.get()))
  }
}
