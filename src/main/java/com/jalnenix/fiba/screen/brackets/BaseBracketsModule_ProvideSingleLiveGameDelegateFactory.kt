/*
 * Dagger factory building a FixtureDelegateLive, the delegate for live games in the brackets list.
 * It reports clicks to the presenter's onGameClicked and receives the live indicator color as a
 * resolved int.
 */
package com.jalnenix.fiba.screen.brackets

import android.content.res.Resources

import androidx.core.content.res.ResourcesCompat

import com.fiba.bcl.R
import com.jalnenix.common.data.adapter.delegate.RecyclerViewAdapterDelegate
import com.jalnenix.fiba.delegates.fixture.FixtureDelegateLive

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

class BaseBracketsModule_ProvideSingleLiveGameDelegateFactory(module: BaseBracketsModule, presenterProvider: Provider<BracketsContract.Presenter>, resourcesProvider: Provider<Resources>) : Factory<RecyclerViewAdapterDelegate<*, *>> {
  private val module: BaseBracketsModule

  private val presenterProvider: Provider<BracketsContract.Presenter>

  private val resourcesProvider: Provider<Resources>

  override fun get(): RecyclerViewAdapterDelegate<*, *> {
    val presenter: BracketsContract.Presenter = presenterProvider.get()
    val resources: Resources = resourcesProvider.get()
    // ResourcesCompat.getColor with a null theme resolves the color once, here, to a packed ARGB
    // int. The delegate keeps that value, so a later change of resources does not reach this
    // instance. A missing resource throws Resources.NotFoundException.
    return Preconditions.checkNotNullFromProvides(FixtureDelegateLive(
      presenter::onGameClicked,
      ResourcesCompat.getColor(resources, R.color.liveIndicator, null)
    ))
  }

  init {
    this.module = module
    this.presenterProvider = presenterProvider
    this.resourcesProvider = resourcesProvider
  }
}
