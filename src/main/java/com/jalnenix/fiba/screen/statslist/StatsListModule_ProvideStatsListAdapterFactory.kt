/*
 * Factory that creates a new StatsListAdapter on each get and installs the delegates manager from
 * its provider, returning the adapter typed as a ListDelegateAdapter.
 */
package com.jalnenix.fiba.screen.statslist

import com.jalnenix.common.data.adapter.delegate.AdapterDelegatesManager
import com.jalnenix.ffcommon.base.adapter.ListDelegateAdapter
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class StatsListModule_ProvideStatsListAdapterFactory private constructor(
  private val module: StatsListModule,
  private val delegatesManagerProvider: Provider<AdapterDelegatesManager>) :
  Factory<Any> {

  override fun get(): Any {
    val delegatesManager: AdapterDelegatesManager = delegatesManagerProvider.get()
    // The manager is set inside apply before the adapter is returned, so no consumer receives an
    // adapter without delegates.
    val adapter = StatsListAdapter().apply { setDelegatesManager(delegatesManager) }
    return Preconditions.checkNotNullFromProvides<ListDelegateAdapter<Any>>(adapter)
  }

  companion object {

    @JvmStatic
    fun create(
      module: StatsListModule,
      delegatesManagerProvider: Provider<AdapterDelegatesManager>) =
      StatsListModule_ProvideStatsListAdapterFactory(module, delegatesManagerProvider)
  }
}
