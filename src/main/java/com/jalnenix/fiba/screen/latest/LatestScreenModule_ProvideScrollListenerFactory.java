/*
 * Produces the RecyclerView scroll listener for the latest screen. It passes the current Resources
 * and the screen presenter, each taken from its provider, to the module's static
 * provideScrollListener.
 */
package com.jalnenix.fiba.screen.latest;

import android.content.res.Resources;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LatestScreenModule_ProvideScrollListenerFactory implements Factory<RecyclerView.OnScrollListener> {
  private final LatestScreenModule module;

  private final Provider<Resources> resourcesProvider;

  private final Provider<LatestScreenContract.Presenter> presenterProvider;

  public LatestScreenModule_ProvideScrollListenerFactory(LatestScreenModule module,
      Provider<Resources> resourcesProvider,
      Provider<LatestScreenContract.Presenter> presenterProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public RecyclerView.OnScrollListener get() {
    // Resources are fetched before the presenter. A null listener from the module causes a
    // NullPointerException here instead of reaching any consumer.
    return Preconditions.checkNotNullFromProvides(LatestScreenModule.provideScrollListener(resourcesProvider.get(), presenterProvider.get()));
  }
}
