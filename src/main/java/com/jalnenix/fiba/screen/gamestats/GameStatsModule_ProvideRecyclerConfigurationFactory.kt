/*
 * Bundles the injected layout manager, adapter and item divider into a
 * GameStatsRecyclerConfiguration.
 */
package com.jalnenix.fiba.screen.gamestats

import androidx.recyclerview.widget.RecyclerView
import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class GameStatsModule_ProvideRecyclerConfigurationFactory(
  private val module: GameStatsModule,
  private val layoutManagerProvider: Provider<RecyclerView.LayoutManager>,
  private val adapterProvider: Provider<RecyclerView.Adapter<*>>,
  private val dividerProvider: Provider<RecyclerView.ItemDecoration>) : Factory<RecyclerViewConfiguration> {

  /**
   * Each call pulls one instance from each provider, so each configuration owns its own three
   * objects unless the providers return shared instances.
   */
  override fun get(): RecyclerViewConfiguration {
    val layoutManager = layoutManagerProvider.get()
    val adapter = adapterProvider.get()
    val divider = dividerProvider.get()
    // Wrapped in Dagger's null check.
    return Preconditions.checkNotNullFromProvides<RecyclerViewConfiguration>(
      GameStatsRecyclerConfiguration(layoutManager, adapter, divider))
  }
}
