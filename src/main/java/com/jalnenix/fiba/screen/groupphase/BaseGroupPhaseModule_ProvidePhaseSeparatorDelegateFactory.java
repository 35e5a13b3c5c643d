package com.jalnenix.fiba.screen.groupphase;

import com.jalnenix.common.data.adapter.delegate.RecyclerViewAdapterDelegate;
import com.jalnenix.ffcommon.base.adapter.SimpleAdapterDelegate;
import com.jalnenix.fiba.R;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseGroupPhaseModule_ProvidePhaseSeparatorDelegateFactory implements Factory<RecyclerViewAdapterDelegate> {
  private final BaseGroupPhaseModule module;

  public BaseGroupPhaseModule_ProvidePhaseSeparatorDelegateFactory(BaseGroupPhaseModule module) {
    this.module = module;
  }

  @Override
  public RecyclerViewAdapterDelegate get() {
    // Uses the same split as the divider: the id comes from com.jalnenix.fiba.R and the layout from
    // com.fiba.bcl.R, with a separate delegate instance per call.
    return Preconditions.checkNotNullFromProvides(new SimpleAdapterDelegate(R.id.delegate_group_phase_separator,
        com.fiba.bcl.R.layout.delegate_standings_separator));
  }
}
