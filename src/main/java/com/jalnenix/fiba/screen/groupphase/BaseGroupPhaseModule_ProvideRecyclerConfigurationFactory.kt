/*
 * Pulls a layout manager, an adapter and an item decoration from their providers and packs them
 * into a GroupPhaseRecyclerConfiguration. That configuration applies all three when its configure
 * method receives a RecyclerView. Each get call queries every provider again, so the result holds
 * whatever instances those providers hand out at that moment.
 */
package com.jalnenix.fiba.screen.groupphase

import androidx.recyclerview.widget.RecyclerView

import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

class BaseGroupPhaseModule_ProvideRecyclerConfigurationFactory(
  private val module: BaseGroupPhaseModule,
  private val lmProvider: Provider<RecyclerView.LayoutManager>,
  private val recyclerAdapterProvider: Provider<RecyclerView.Adapter<RecyclerView.ViewHolder>>,
  private val contentDividerProvider: Provider<RecyclerView.ItemDecoration>
) : Factory<RecyclerViewConfiguration> {
  override fun get(): RecyclerViewConfiguration {
    val layoutManager = lmProvider.get()
    val recyclerAdapter = recyclerAdapterProvider.get()
    val contentDivider = contentDividerProvider.get()
    // Nothing is attached here; the three objects only reach a RecyclerView once configure is
    // invoked on the returned configuration.
    return Preconditions.checkNotNullFromProvides(
        GroupPhaseRecyclerConfiguration(layoutManager, recyclerAdapter, contentDivider)
    )
  }
}
