/*
 * Dagger factory that creates a DropDownSpinnerDelegate whose selection callback is the
 * presenter's onPhaseSelected.
 */
package com.jalnenix.fiba.screen.brackets

import com.jalnenix.common.data.adapter.delegate.RecyclerViewAdapterDelegate
import com.jalnenix.fiba.screen.groupphase.DropDownSpinnerDelegate

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

class BaseBracketsModule_ProvidePhaseSpinnerDelegateFactory(module: BaseBracketsModule, presenterProvider: Provider<BracketsContract.Presenter>) : Factory<RecyclerViewAdapterDelegate<*, *>> {
  private val module: BaseBracketsModule

  private val presenterProvider: Provider<BracketsContract.Presenter>

  override fun get(): RecyclerViewAdapterDelegate<*, *> {
    val presenter: BracketsContract.Presenter = presenterProvider.get()
    // The bound reference fixes the presenter fetched in this get call. Each call fetches a
    // presenter and builds a new delegate.
    return Preconditions.checkNotNullFromProvides(DropDownSpinnerDelegate(presenter::onPhaseSelected))
  }

  init {
    this.module = module
    this.presenterProvider = presenterProvider
  }
}
