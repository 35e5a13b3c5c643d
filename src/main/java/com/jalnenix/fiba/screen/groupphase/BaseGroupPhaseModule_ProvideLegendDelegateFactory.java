package com.jalnenix.fiba.screen.groupphase;

import com.jalnenix.common.data.adapter.delegate.RecyclerViewAdapterDelegate;
import com.jalnenix.ffcommon.base.adapter.SimpleAdapterDelegate;
import com.jalnenix.fiba.R;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseGroupPhaseModule_ProvideLegendDelegateFactory implements Factory<RecyclerViewAdapterDelegate> {
  private final BaseGroupPhaseModule module;

  public BaseGroupPhaseModule_ProvideLegendDelegateFactory(BaseGroupPhaseModule module) {
    this.module = module;
  }

  @Override
  public RecyclerViewAdapterDelegate get() {
    // The view id comes from com.jalnenix.fiba.R but the layout from com.fiba.bcl.R, so the two
    // resources resolve through different R classes.
    return Preconditions.checkNotNullFromProvides(new SimpleAdapterDelegate(R.id.delegate_group_phase_legend,
        com.fiba.bcl.R.layout.delegate_standings_group_legend));
  }
}
