/*
 * Base delegate that keeps a fixed view type and answers suitFor by asking the DelegateRule it was
 * built with. Its onViewRecycled does nothing unless a subclass overrides it.
 */
package com.jalnenix.common.data.adapter.delegate;

import androidx.recyclerview.widget.RecyclerView;

public abstract class AbsRecyclerViewAdapterDelegate<T, H extends RecyclerView.ViewHolder>
    implements RecyclerViewAdapterDelegate<T, H> {

  private final int viewType;
  private final DelegateRule rule;

  public AbsRecyclerViewAdapterDelegate(int viewType, DelegateRule rule) {
    this.viewType = viewType;
    this.rule = rule;
  }

  @Override
  public final int getViewType() {
    return viewType;
  }

  @Override
  public final boolean suitFor(int position, Object data) {
    return rule.suitFor(position, data);
  }

  @Override
  public void onViewRecycled(H holder) {
  }
}
