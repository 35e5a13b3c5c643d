/*
 * Provides the club stats row delegate for group phase lists, with GroupPhaseModule as its module.
 */
package com.jalnenix.fiba.screen.groupphase;

import com.jalnenix.common.data.adapter.delegate.RecyclerViewAdapterDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupPhaseModule_ProvideGroupStatsDelegateFactory implements Factory<RecyclerViewAdapterDelegate> {
  private final GroupPhaseModule module;

  public GroupPhaseModule_ProvideGroupStatsDelegateFactory(GroupPhaseModule module) {
    this.module = module;
  }

  @Override
  public RecyclerViewAdapterDelegate get() {
    // Builds a new GroupPhaseClubStatsDelegate per call; checkNotNullFromProvides throws a
    // NullPointerException if the value is null.
    return Preconditions.checkNotNullFromProvides(new GroupPhaseClubStatsDelegate());
  }
}
