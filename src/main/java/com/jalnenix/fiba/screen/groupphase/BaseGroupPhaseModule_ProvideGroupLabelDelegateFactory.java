/*
 * Provides the group label row delegate for group phase lists as a RecyclerViewAdapterDelegate.
 */
package com.jalnenix.fiba.screen.groupphase;

import com.jalnenix.common.data.adapter.delegate.RecyclerViewAdapterDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseGroupPhaseModule_ProvideGroupLabelDelegateFactory implements Factory<RecyclerViewAdapterDelegate> {
  private final BaseGroupPhaseModule module;

  public BaseGroupPhaseModule_ProvideGroupLabelDelegateFactory(BaseGroupPhaseModule module) {
    this.module = module;
  }

  @Override
  public RecyclerViewAdapterDelegate get() {
    // Makes a new GroupLabelDelegate on every call; checkNotNullFromProvides throws a
    // NullPointerException if it is null.
    return Preconditions.checkNotNullFromProvides(new GroupLabelDelegate());
  }
}
