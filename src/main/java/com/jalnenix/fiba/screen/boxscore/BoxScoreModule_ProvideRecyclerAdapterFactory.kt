/*
 * Builds the screen's RecyclerView adapter. get() resolves the delegates manager from its provider
 * and calls BoxScoreModule.provideRecyclerAdapter, which creates a new stable-id adapter on each
 * call. Preconditions turns a null result into an exception.
 */
package com.jalnenix.fiba.screen.boxscore

import androidx.recyclerview.widget.RecyclerView

import com.jalnenix.common.data.adapter.delegate.AdapterDelegatesManager

import dagger.internal.Preconditions

class BoxScoreModule_ProvideRecyclerAdapterFactory : dagger.internal.Factory<RecyclerView.Adapter<*>> {
  private val module: BoxScoreModule
  private val delegatesManagerProvider: javax.inject.Provider<AdapterDelegatesManager>

  constructor(module: BoxScoreModule, delegatesManagerProvider: javax.inject.Provider<AdapterDelegatesManager>) {
    this.module = module
    this.delegatesManagerProvider = delegatesManagerProvider
  }

  override fun get(): RecyclerView.Adapter<*> {
    return Preconditions.checkNotNullFromProvides(module.provideRecyclerAdapter(delegatesManagerProvider.get()))
  }
}
