/*
 * Dagger factory that builds a FixtureDelegatePost whose click callback is the presenter's
 * onGameClicked.
 */
package com.jalnenix.fiba.screen.brackets

import com.jalnenix.common.data.adapter.delegate.RecyclerViewAdapterDelegate
import com.jalnenix.fiba.delegates.fixture.FixtureDelegatePost

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

class BaseBracketsModule_ProvideSinglePostGameDelegateFactory(module: BaseBracketsModule, presenterProvider: Provider<BracketsContract.Presenter>) : Factory<RecyclerViewAdapterDelegate<*, *>> {
  private val module: BaseBracketsModule

  private val presenterProvider: Provider<BracketsContract.Presenter>

  override fun get(): RecyclerViewAdapterDelegate<*, *> {
    val presenter: BracketsContract.Presenter = presenterProvider.get()
    // The bound reference captures the presenter from this get call. Each call builds a new
    // delegate, and a null result makes checkNotNullFromProvides throw.
    return Preconditions.checkNotNullFromProvides(FixtureDelegatePost(presenter::onGameClicked))
  }

  init {
    this.module = module
    this.presenterProvider = presenterProvider
  }
}
