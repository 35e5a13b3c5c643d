/*
 * Supplies a native-ad adapter delegate as a Dagger Factory: each get() call builds a fresh
 * NativeAdsDelegate and passes it through Dagger's not-null check.
 */
package com.jalnenix.fiba.screen.brackets;

import com.jalnenix.common.data.adapter.delegate.RecyclerViewAdapterDelegate;
import com.jalnenix.fiba.admob.NativeAdsDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseBracketsModule_ProvideAdDelegateFactory implements Factory<RecyclerViewAdapterDelegate> {
  /**
   * Module instance kept from the constructor; get() builds its result without calling it.
   */
  private final BaseBracketsModule module;

  public BaseBracketsModule_ProvideAdDelegateFactory(BaseBracketsModule module) {
    this.module = module;
  }

  @Override
  public RecyclerViewAdapterDelegate get() {
    return Preconditions.checkNotNullFromProvides((RecyclerViewAdapterDelegate) new NativeAdsDelegate());
  }
}
