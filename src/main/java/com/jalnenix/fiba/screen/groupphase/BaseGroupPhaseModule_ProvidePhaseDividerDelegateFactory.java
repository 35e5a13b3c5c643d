package com.jalnenix.fiba.screen.groupphase;

import com.jalnenix.common.data.adapter.delegate.RecyclerViewAdapterDelegate;
import com.jalnenix.ffcommon.base.adapter.SimpleAdapterDelegate;
import com.jalnenix.fiba.R;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseGroupPhaseModule_ProvidePhaseDividerDelegateFactory implements Factory<RecyclerViewAdapterDelegate> {
  private final BaseGroupPhaseModule module;

  public BaseGroupPhaseModule_ProvidePhaseDividerDelegateFactory(BaseGroupPhaseModule module) {
    this.module = module;
  }

  @Override
  public RecyclerViewAdapterDelegate get() {
    // Pairs the divider view id from com.jalnenix.fiba.R with a layout from com.fiba.bcl.R. A new
    // delegate is built on every call.
    return Preconditions.checkNotNullFromProvides(new SimpleAdapterDelegate(R.id.delegate_group_phase_divider,
        com.fiba.bcl.R.layout.delegate_standings_divider));
  }
}
