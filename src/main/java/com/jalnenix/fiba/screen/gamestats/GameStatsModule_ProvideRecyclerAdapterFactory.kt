/*
 * Creates the game stats recycler adapter and wires it to the injected delegate manager.
 */
package com.jalnenix.fiba.screen.gamestats

import androidx.recyclerview.widget.RecyclerView
import com.jalnenix.common.data.adapter.delegate.AdapterDelegatesManager
import com.jalnenix.fiba.screen.gamestats.adapter.GameStatsAdapter
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class GameStatsModule_ProvideRecyclerAdapterFactory(
  private val module: GameStatsModule,
  private val delegatesManagerProvider: Provider<AdapterDelegatesManager>) : Factory<RecyclerView.Adapter<*>> {

  override fun get(): RecyclerView.Adapter<*> {
    // The manager is fetched first because the adapter needs it.
    val delegatesManager = delegatesManagerProvider.get()
    val adapter = GameStatsAdapter()
    // Each get() returns a new adapter, and the manager is already attached before the adapter is
    // handed out.
    adapter.setDelegatesManager(delegatesManager);
    return Preconditions.checkNotNullFromProvides<RecyclerView.Adapter<*>>(adapter)
  }
}
