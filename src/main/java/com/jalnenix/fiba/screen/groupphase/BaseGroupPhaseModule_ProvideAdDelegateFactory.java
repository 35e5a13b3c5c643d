/*
 * Provides the native ads row delegate for group phase lists as a RecyclerViewAdapterDelegate.
 */
package com.jalnenix.fiba.screen.groupphase;

import com.jalnenix.common.data.adapter.delegate.RecyclerViewAdapterDelegate;
import com.jalnenix.fiba.admob.NativeAdsDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseGroupPhaseModule_ProvideAdDelegateFactory implements Factory<RecyclerViewAdapterDelegate> {
  private final BaseGroupPhaseModule module;

  public BaseGroupPhaseModule_ProvideAdDelegateFactory(BaseGroupPhaseModule module) {
    this.module = module;
  }

  @Override
  public RecyclerViewAdapterDelegate get() {
    // Makes a new NativeAdsDelegate per call; checkNotNullFromProvides throws a
    // NullPointerException if the value is null.
    return Preconditions.checkNotNullFromProvides(new NativeAdsDelegate());
  }
}
