/*
 * Builds a GroupPhaseAdapter, hands it the delegates manager that picks a view type and binder for
 * each row, and turns on stable ids before returning it.
 */
package com.jalnenix.fiba.screen.groupphase

import androidx.recyclerview.widget.RecyclerView

import com.jalnenix.common.data.adapter.delegate.AdapterDelegatesManager

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

class BaseGroupPhaseModule_ProvideScreenAdapterFactory(
  private val module: BaseGroupPhaseModule,
  private val delegatesManagerProvider: Provider<AdapterDelegatesManager>
) : Factory<RecyclerView.Adapter<RecyclerView.ViewHolder>> {
  override fun get(): RecyclerView.Adapter<RecyclerView.ViewHolder> {
    val delegatesManager = delegatesManagerProvider.get()

    val adapter = GroupPhaseAdapter()
    adapter.setDelegatesManager(delegatesManager)
    // setHasStableIds throws if the adapter already has observers, so it must run before the
    // adapter is attached. Ids come from GroupPhaseAdapter.getItemId.
    adapter.setHasStableIds(true)

    return Preconditions.checkNotNullFromProvides(adapter)
  }
}
