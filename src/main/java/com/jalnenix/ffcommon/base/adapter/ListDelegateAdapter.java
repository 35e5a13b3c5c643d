/*
 * Holds the items behind a delegate-driven RecyclerView adapter in a list it owns, and getItem and
 * getItemCount answer from that list. setItems replaces the contents and addItems appends. Both
 * then call notifyDataSetChanged, which refreshes every row rather than only the changed ones.
 */
package com.jalnenix.ffcommon.base.adapter;

import com.jalnenix.common.data.adapter.delegate.AdapterDelegatesManager;
import com.jalnenix.common.data.adapter.delegate.DelegateAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ListDelegateAdapter<T> extends DelegateAdapter<T> {
    /**
     * Elements are copied in by addAll, so later changes to a passed collection do not reach the
     * adapter.
     */
    private final List<T> items = new ArrayList<>();

    public ListDelegateAdapter() {
    }

    public ListDelegateAdapter(AdapterDelegatesManager adapterDelegatesManger) {
        super(adapterDelegatesManger);
    }

    public void setItems(Collection<? extends T> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void addItems(Collection<? extends T> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
