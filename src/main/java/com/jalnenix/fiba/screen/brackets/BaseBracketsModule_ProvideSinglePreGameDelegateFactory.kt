/*
 * Dagger factory that builds a FixtureDelegatePre wired to the presenter's onGameClicked.
 */
package com.jalnenix.fiba.screen.brackets

import com.jalnenix.common.data.adapter.delegate.RecyclerViewAdapterDelegate
import com.jalnenix.fiba.delegates.fixture.FixtureDelegatePre

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

class BaseBracketsModule_ProvideSinglePreGameDelegateFactory(module: BaseBracketsModule, presenterProvider: Provider<BracketsContract.Presenter>) : Factory<RecyclerViewAdapterDelegate<*, *>> {
  private val module: BaseBracketsModule

  private val presenterProvider: Provider<BracketsContract.Presenter>

  override fun get(): RecyclerViewAdapterDelegate<*, *> {
    val presenter: BracketsContract.Presenter = presenterProvider.get()
    // The second argument is the fixed literal true for every delegate this factory makes. The
    // click reference is bound to the presenter fetched in this call.
    return Preconditions.checkNotNullFromProvides(FixtureDelegatePre(presenter::onGameClicked, true))
  }

  init {
    this.module = module
    this.presenterProvider = presenterProvider
  }
}
