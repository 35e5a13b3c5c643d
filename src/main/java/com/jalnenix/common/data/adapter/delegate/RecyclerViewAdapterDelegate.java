package com.jalnenix.common.data.adapter.delegate;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Creates and binds the views of one view type for the items it suits.
 */
public interface RecyclerViewAdapterDelegate<T, H extends RecyclerView.ViewHolder> {

  int getViewType();

  boolean suitFor(int position, Object data);

  H onCreateViewHolder(ViewGroup parent);

  void onBindViewHolder(H holder, T data);

  void onViewRecycled(H holder);
}
