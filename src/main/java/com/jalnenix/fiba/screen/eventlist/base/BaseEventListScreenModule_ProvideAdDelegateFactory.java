/*
 * Supplies a native-ad adapter delegate for event-list screens; instances come from the static
 * create method because the constructor is private, and each get() returns a new NativeAdsDelegate
 * after Dagger's not-null check.
 */
package com.jalnenix.fiba.screen.eventlist.base;

import com.jalnenix.common.data.adapter.delegate.RecyclerViewAdapterDelegate;
import com.jalnenix.fiba.admob.NativeAdsDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseEventListScreenModule_ProvideAdDelegateFactory implements Factory<RecyclerViewAdapterDelegate> {
  private final BaseEventListScreenModule module;

  private BaseEventListScreenModule_ProvideAdDelegateFactory(BaseEventListScreenModule module) {
    this.module = module;
  }

  @Override
  public RecyclerViewAdapterDelegate get() {
    return Preconditions.checkNotNullFromProvides((RecyclerViewAdapterDelegate) new NativeAdsDelegate());
  }

  /**
   * Only way to obtain this factory; the module is stored but not read by get().
   */
  public static BaseEventListScreenModule_ProvideAdDelegateFactory create(
      BaseEventListScreenModule module) {
    return new BaseEventListScreenModule_ProvideAdDelegateFactory(module);
  }
}
