/*
 * Supplies the list adapter for the latest screen by calling the module's static provideAdapter
 * method and refusing a null result.
 */
package com.jalnenix.fiba.screen.latest;

import com.jalnenix.ffcommon.base.adapter.ListDelegateAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LatestScreenModule_ProvideAdapterFactory implements Factory<ListDelegateAdapter<Object>> {
  private final LatestScreenModule module;

  public LatestScreenModule_ProvideAdapterFactory(LatestScreenModule module) {
    this.module = module;
  }

  @Override
  public ListDelegateAdapter<Object> get() {
    // A null return from provideAdapter becomes a NullPointerException here instead of being
    // handed to whoever asked for the adapter.
    return Preconditions.checkNotNullFromProvides(
        LatestScreenModule.provideAdapter());
  }
}
