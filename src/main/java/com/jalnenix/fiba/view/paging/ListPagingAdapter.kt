/*
 * Decorates a delegate list adapter with a trailing loading-indicator row for paged lists. Item,
 * view-type, holder and lifecycle calls go to the inner adapter for every position except the last
 * one. That position is reserved for the indicator while it is enabled and the inner list has
 * items. Adding or replacing items goes through the inner adapter and then redraws the whole list.
 * Attaching to a RecyclerView also registers the page scroll listener, which detaching removes
 * again.
 */
package com.jalnenix.fiba.view.paging

import android.os.Parcelable
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalnenix.common.data.adapter.delegate.AdapterDelegatesManager
import com.jalnenix.ffcommon.base.adapter.ListDelegateAdapter
import com.jalnenix.ffcommon.base.adapter.SimpleAdapterDelegate
import com.jalnenix.ffcommon.base.provider.SimpleDelegateItem
import com.jalnenix.fiba.R

class ListPagingAdapter private constructor(private val innerAdapter: ListDelegateAdapter<Any>,
                                            private val scrollListener: RecyclerViewOnScrollPageListener,
                                            private val loadingViewItem: SimpleDelegateItem,
                                            private val loadingViewDelegate: SimpleAdapterDelegate) : ListDelegateAdapter<Any>(), PagingAdapter {

    private var loadingViewEnabled = true

    /**
     * Builds the default indicator item and its delegate, both keyed by the delegate_loading id,
     * with the delegate inflating the common loading item layout.
     */
    constructor(adapter: ListDelegateAdapter<Any>, listener: RecyclerViewOnScrollPageListener) : this(adapter, listener, SimpleDelegateItem.create(R.id.delegate_loading), SimpleAdapterDelegate(R.id.delegate_loading, com.fiba.bcl.R.layout.common_item_loading_indicator))

    override fun setDelegatesManager(delegatesManager: AdapterDelegatesManager) {
        innerAdapter.setDelegatesManager(delegatesManager)
    }

    override fun setItems(items: Collection<Any>) {
        innerAdapter.setItems(items)
        notifyDataSetChanged()
    }

    fun addItems(items: List<Parcelable>) {
        innerAdapter.addItems(items)
        notifyDataSetChanged()
    }

    override fun addItems(items: Collection<Any>) {
        innerAdapter.addItems(items)
        notifyDataSetChanged()
    }

    /**
     * The indicator position yields the placeholder item instead of indexing into the inner list,
     * which has no entry there.
     */
    override fun getItem(position: Int): Any {
        return when (getItemViewType(position)) {
            R.id.loading_view -> loadingViewItem
            else -> innerAdapter.getItem(position)
        }
    }

    /**
     * For example, 10 inner items with the indicator enabled give 11 rows, the last being the
     * indicator. An empty inner list gives 0, so no lone indicator row appears.
     */
    override fun getItemCount(): Int {
        var itemCount = innerAdapter.itemCount
        if (itemCount > 0 && loadingViewEnabled) {
            itemCount++
        }
        return itemCount
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        innerAdapter.onAttachedToRecyclerView(recyclerView)
        recyclerView.addOnScrollListener(scrollListener)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        innerAdapter.onDetachedFromRecyclerView(recyclerView)
        recyclerView.removeOnScrollListener(scrollListener)
    }

    override fun getItemViewType(position: Int): Int {
        // itemCount already includes the indicator row, so the last index is the indicator: with
        // 10 inner items, that is position 10.
        if (loadingViewEnabled && position == itemCount - 1) {
            return R.id.loading_view
        }
        return innerAdapter.getItemViewType(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.id.loading_view -> loadingViewDelegate.onCreateViewHolder(parent) as RecyclerView.ViewHolder
            else -> innerAdapter.onCreateViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Indicator rows carry no data, so only inner rows are bound.
        if (holder.itemViewType != R.id.loading_view) {
            innerAdapter.onBindViewHolder(holder, position)
        }
    }

    override fun setHasStableIds(hasStableIds: kotlin.Boolean) {
        super.setHasStableIds(hasStableIds)
        innerAdapter.setHasStableIds(hasStableIds)
    }

    override fun getItemId(position: Int): Long {
        if (!hasStableIds()) {
            return super.getItemId(position)
        }
        // Only the indicator row gets the constant id; every other position takes the inner
        // adapter's id for the same position.
        return when (getItemViewType(position)) {
            // fixed stable id of the loading item
            R.id.loading_view -> 2131427339L
            else -> innerAdapter.getItemId(position)
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        innerAdapter.onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        innerAdapter.onViewDetachedFromWindow(holder)
    }

    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        return innerAdapter.onFailedToRecycleView(holder)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // Indicator holders come from the loading delegate, not the inner adapter, so they are not
        // handed to it for recycling.
        if (holder.itemViewType != R.id.loading_view) {
            innerAdapter.onViewRecycled(holder)
        }
    }

    override fun enableLoadingView(enable: kotlin.Boolean) {
        // Notifies only on a real change, since flipping the flag adds or removes the trailing row
        // and shifts getItemCount by one.
        if (loadingViewEnabled != enable) {
            loadingViewEnabled = enable
            notifyDataSetChanged()
        }
    }

}
