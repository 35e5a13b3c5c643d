/*
 * Adapts a ViewPager to the delegate system used by the list adapters. For a page, instantiateItem
 * asks the manager for a view type for the item at that position, lets that type's delegate create
 * and bind a view holder, adds the holder's root view to the container and returns that view as
 * the page key. destroyItem and isViewFromObject rely on the key being the view itself. Subclasses
 * supply the items by position and the page count.
 */
package com.jalnenix.ffcommon.base.adapter;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.jalnenix.common.data.adapter.delegate.AdapterDelegatesManager;

public abstract class DelegatePagerAdapter<T extends Parcelable> extends PagerAdapter {
    @Nullable
    private AdapterDelegatesManager delegatesManager;

    public DelegatePagerAdapter() {
    }

    public DelegatePagerAdapter(@Nullable AdapterDelegatesManager adapterDelegatesManager) {
        delegatesManager = adapterDelegatesManager;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        if (delegatesManager != null) {
            final T item = getItem(position);
            int viewType = delegatesManager.getViewTypeFor(position, item);
            RecyclerView.ViewHolder viewHolder = delegatesManager.getDelegateFor(viewType).onCreateViewHolder(container);
            //noinspection unchecked
            delegatesManager.getDelegateFor(viewType).onBindViewHolder(viewHolder, item);
            container.addView(viewHolder.itemView);
            // Keeps the holder reachable from its page view through getTag.
            viewHolder.itemView.setTag(viewHolder);
            return viewHolder.itemView;
        } else {
            // Without a manager, no view is added and null is returned as the page key.
            return null;
        }
    }

    protected abstract T getItem(int position);

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // A page matches only when the view is the same object that instantiateItem returned.
        return view.equals(object);
    }
}
