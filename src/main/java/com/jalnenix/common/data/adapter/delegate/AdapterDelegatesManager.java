/*
 * Maps an item at a position to a view type, and a view type back to the delegate that handles it.
 */
package com.jalnenix.common.data.adapter.delegate;

public interface AdapterDelegatesManager {

  int getViewTypeFor(int position, Object data);

  RecyclerViewAdapterDelegate getDelegateFor(int viewType);
}
