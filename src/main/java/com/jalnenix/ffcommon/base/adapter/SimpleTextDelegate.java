/*
 * Delegate for rows that show one text. It inflates the given layout, finds the TextView with the
 * given id, sets that view to the item's value on bind and clears it to null on recycle. It
 * handles only StringDelegateItemInt items whose view type equals the int it was built with, and
 * it reports that int as its view type.
 */
package com.jalnenix.ffcommon.base.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnenix.common.data.adapter.delegate.RecyclerViewAdapterDelegate;
import com.jalnenix.ffcommon.base.provider.StringDelegateItemInt;

/**
 * This adapter delegate takes over all logic when we need to associate
 * items, view types and view layout resources with simple content.
 */
public final class SimpleTextDelegate implements RecyclerViewAdapterDelegate {
    private final int delegateTypeRes;
    private final int layoutRes;
    /**
     * Read by the non-static ViewHolder, so each holder looks up the id of the delegate that
     * created it.
     */
    final int textViewIdRes;

    public SimpleTextDelegate(int delegateTypeRes, int layoutRes, int textViewIdRes) {
        this.delegateTypeRes = delegateTypeRes;
        this.layoutRes = layoutRes;
        this.textViewIdRes = textViewIdRes;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        // These casts assume the holder came from onCreateViewHolder and the item passed suitFor.
        // Anything else throws ClassCastException.
        ViewHolder viewHolder = (ViewHolder) holder;
        StringDelegateItemInt data = (StringDelegateItemInt) item;
        viewHolder.title.setText(data.getValue());
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Clears the text so a reused row does not keep showing the previous value.
        viewHolder.title.setText(null);
    }

    @Override
    public int getViewType() {
        return delegateTypeRes;
    }

    @Override
    public boolean suitFor(int position, Object item) {
        return item instanceof StringDelegateItemInt
                && ((StringDelegateItemInt) item).getDelegateViewType() == delegateTypeRes;
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView title;

        public ViewHolder(View itemView) {
            super(itemView);
            // The inflated layout must contain a view with this id. Otherwise title is null and
            // binding throws.
            title = (TextView) itemView.findViewById(textViewIdRes);
        }
    }
}
