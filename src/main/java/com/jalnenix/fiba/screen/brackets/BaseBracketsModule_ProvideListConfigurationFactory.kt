/*
 * Dagger factory producing a RecyclerViewConfiguration that wires a layout manager, list adapter
 * and item decoration into a RecyclerView. get pulls one instance from each provider up front and
 * captures them in the returned object. configure applies them later, whenever it is called with a
 * view.
 */
package com.jalnenix.fiba.screen.brackets

import androidx.recyclerview.widget.RecyclerView

import com.jalnenix.ffcommon.base.adapter.ListDelegateAdapter
import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

class BaseBracketsModule_ProvideListConfigurationFactory(module: BaseBracketsModule, lmProvider: Provider<RecyclerView.LayoutManager>, listAdapterProvider: Provider<ListDelegateAdapter<Any>>, dividerProvider: Provider<RecyclerView.ItemDecoration>) : Factory<RecyclerViewConfiguration> {
  private val module: BaseBracketsModule

  private val lmProvider: Provider<RecyclerView.LayoutManager>

  private val listAdapterProvider: Provider<ListDelegateAdapter<Any>>

  private val dividerProvider: Provider<RecyclerView.ItemDecoration>

  override fun get(): RecyclerViewConfiguration {
    val lm: RecyclerView.LayoutManager = lmProvider.get()
    val listAdapter: ListDelegateAdapter<Any> = listAdapterProvider.get()
    val divider: RecyclerView.ItemDecoration = dividerProvider.get()
    return Preconditions.checkNotNullFromProvides(object : RecyclerViewConfiguration {
      override fun configure(recyclerView: RecyclerView) {
        // A LayoutManager can be attached to only one RecyclerView at a time, so this
        // configuration must not be applied to two different views.
        recyclerView.layoutManager = lm
        recyclerView.adapter = listAdapter
        // addItemDecoration appends rather than replaces, so calling configure twice on one view
        // adds the divider twice. The layout manager and adapter are simply reassigned.
        recyclerView.addItemDecoration(divider)
      }
    })
  }

  init {
    this.module = module
    this.lmProvider = lmProvider
    this.listAdapterProvider = listAdapterProvider
    this.dividerProvider = dividerProvider
  }
}
