/*
 * Feeds DelegatePagerAdapter with pages from a list: getItem and getCount read the list, and
 * setItems replaces its whole contents before calling notifyDataSetChanged. Items are copied into
 * the adapter's own list, so changing the passed collection later has no effect until setItems
 * runs again.
 */
package com.jalnenix.ffcommon.base.adapter;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.jalnenix.common.data.adapter.delegate.AdapterDelegatesManager;

import java.util.ArrayList;
import java.util.Collection;

public final class ListDelegatePagerAdapter<T extends Parcelable> extends DelegatePagerAdapter<T> {

    private ArrayList<T> items = new ArrayList<>();

    public ListDelegatePagerAdapter() {
    }

    public ListDelegatePagerAdapter(@Nullable AdapterDelegatesManager adapterDelegatesManager) {
        super(adapterDelegatesManager);
    }

    @Override
    protected T getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    public <T1 extends T> void setItems(Collection<T1> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }
}
