/*
 * Routes a list's RecyclerView callbacks to delegates chosen through the manager. getItemViewType
 * asks the manager which view type suits the item from getItem, and creating, binding and
 * recycling then look the delegate up again by that view type. The manager must be set, through
 * the constructor or setDelegatesManager, before the list asks for view types; while it is null
 * each callback throws NullPointerException.
 */
package com.jalnenix.common.data.adapter.delegate;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter that leaves view types, view creation, binding and recycling to the delegates of its
 * manager.
 */
public abstract class DelegateAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private AdapterDelegatesManager delegatesManager;

  public DelegateAdapter() {
  }

  public DelegateAdapter(AdapterDelegatesManager delegatesManager) {
    this.delegatesManager = delegatesManager;
  }

  public void setDelegatesManager(AdapterDelegatesManager delegatesManager) {
    this.delegatesManager = delegatesManager;
  }

  public abstract T getItem(int position);

  @Override
  public int getItemViewType(int position) {
    return delegatesManager.getViewTypeFor(position, getItem(position));
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return delegatesManager.getDelegateFor(viewType).onCreateViewHolder(parent);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // Looks the delegate up by the holder's own view type instead of asking the rules again, so
    // the delegate that created a holder is also the one that binds it.
    delegatesManager.getDelegateFor(holder.getItemViewType()).onBindViewHolder(holder, getItem(position));
  }

  @SuppressWarnings("unchecked")
  @Override
  public void onViewRecycled(RecyclerView.ViewHolder holder) {
    // Recycling also goes by the holder's view type, so each holder returns to the delegate that
    // created it.
    delegatesManager.getDelegateFor(holder.getItemViewType()).onViewRecycled(holder);
  }
}
