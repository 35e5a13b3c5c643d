/*
 * Dagger factory that builds a new BracketsListAdapter on each get call. It hands the adapter the
 * delegates manager from its provider and turns on stable ids. The result is exposed only as
 * ListDelegateAdapter<Any>.
 */
package com.jalnenix.fiba.screen.brackets

import com.jalnenix.common.data.adapter.delegate.AdapterDelegatesManager
import com.jalnenix.ffcommon.base.adapter.ListDelegateAdapter

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

class BaseBracketsModule_ProvideListAdapterFactory(module: BaseBracketsModule, delegatesManagerProvider: Provider<AdapterDelegatesManager>) : Factory<ListDelegateAdapter<Any>> {
  private val module: BaseBracketsModule

  private val delegatesManagerProvider: Provider<AdapterDelegatesManager>

  override fun get(): ListDelegateAdapter<Any> {
    val delegatesManager: AdapterDelegatesManager = delegatesManagerProvider.get()
    return Preconditions.checkNotNullFromProvides(BracketsListAdapter().apply {
      setDelegatesManager(delegatesManager)
      // RecyclerView rejects setHasStableIds with IllegalStateException once the adapter has
      // observers, so it is set here before the adapter is returned or attached.
      setHasStableIds(true)
    })
  }

  init {
    this.module = module
    this.delegatesManagerProvider = delegatesManagerProvider
  }
}
