package com.jalnenix.common.data.adapter.delegate;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands each item to the first added delegate that suits it, so the order of addDelegate calls
 * decides between delegates whose rules overlap.
 */
public final class DefaultDelegatesManager implements AdapterDelegatesManager {

  private final List<RecyclerViewAdapterDelegate> delegates = new ArrayList<>();

  public DefaultDelegatesManager addDelegate(RecyclerViewAdapterDelegate delegate) {
    delegates.add(delegate);
    return this;
  }

  @Override
  public int getViewTypeFor(int position, Object data) {
    for (RecyclerViewAdapterDelegate delegate : delegates) {
      if (delegate.suitFor(position, data)) {
        return delegate.getViewType();
      }
    }
    throw new IllegalArgumentException("No delegate suits the item at position " + position + ": " + data);
  }

  @Override
  public RecyclerViewAdapterDelegate getDelegateFor(int viewType) {
    for (RecyclerViewAdapterDelegate delegate : delegates) {
      if (delegate.getViewType() == viewType) {
        return delegate;
      }
    }
    throw new IllegalArgumentException("No delegate for view type " + viewType);
  }
}
