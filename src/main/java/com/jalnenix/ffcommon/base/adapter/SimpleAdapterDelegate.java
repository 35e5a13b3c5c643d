/*
 * Delegate for static rows: it inflates one layout and binds nothing, so the row looks the same
 * for every item. It accepts an item only when that item is a SimpleDelegateItemInt whose view
 * type equals the int given at construction, and it reports that same int as its own view type.
 */
package com.jalnenix.ffcommon.base.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnenix.common.data.adapter.delegate.RecyclerViewAdapterDelegate;
import com.jalnenix.ffcommon.base.provider.SimpleDelegateItemInt;

/**
 * This adapter delegate takes over all logic when we need to associate
 * items, view types and view layout resources with int values.
 */
public final class SimpleAdapterDelegate implements RecyclerViewAdapterDelegate {
    private final int delegateTypeRes;
    private final int layoutRes;

    public SimpleAdapterDelegate(int delegateTypeRes, int layoutRes) {
        this.delegateTypeRes = delegateTypeRes;
        this.layoutRes = layoutRes;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false));
    }

    /**
     * Binding does nothing, so the row stays exactly as the layout was inflated.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
    }

    /**
     * Nothing is bound, so there is nothing to clear when the holder is reused.
     */
    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
    }

    @Override
    public int getViewType() {
        return delegateTypeRes;
    }

    @Override
    public boolean suitFor(int position, Object item) {
        // For example, a delegate built with type 3 accepts an item whose getDelegateViewType
        // returns 3. It rejects one returning 4, and any item of another class.
        return item instanceof SimpleDelegateItemInt
                && ((SimpleDelegateItemInt) item).getDelegateViewType() == delegateTypeRes;
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
