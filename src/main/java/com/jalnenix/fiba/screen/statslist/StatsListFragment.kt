/*
 * Stats screen fragment whose view holder keeps an adapter and a recycler configuration handed in
 * from outside, applies the configuration to the recycler when bound, and forwards the presenter's
 * lists to the adapter. The setters and showList act only through the current view holder, so they
 * do nothing while it is null.
 */
package com.jalnenix.fiba.screen.statslist

import android.view.View
import com.fiba.bcl.R
import com.jalnenix.ffcommon.base.adapter.ListDelegateAdapter
import com.jalnenix.ffcommon.base.fragment.MvpFragment
import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration
import com.jalnenix.ffcommon.base.ui.recycler.OmniRecyclerView
import com.jalnenix.fiba.fragment.FibaFragment

class StatsListFragment : FibaFragment(), StatsListContract.View {

    class FragmentViewHolder(view: View) : FibaFragment.ViewHolder(view) {

        var adapter: ListDelegateAdapter<Any>? = null
        var recyclerViewConfiguration: RecyclerViewConfiguration? = null

        override fun bind() {
            super.bind()
            // Runs only if a configuration was set before bind; otherwise the recycler is left
            // unconfigured.
            recyclerViewConfiguration?.configure(fragmentView.findViewById<OmniRecyclerView>(com.jalnenix.fiba.R.id.recycler_view))
        }
    }

    override fun onCreateViewHolder(view: View): MvpFragment.ViewHolder =
        FragmentViewHolder(view)

    override fun getLayout() = R.layout.screen_stats

    fun setAdapter(value: ListDelegateAdapter<Any>?) {
        (viewHolder as FragmentViewHolder?)?.adapter = value
    }

    fun setConfiguration(value: RecyclerViewConfiguration?) {
        (viewHolder as FragmentViewHolder?)?.recyclerViewConfiguration = value
    }

    override fun inject() {
        (component as StatsListParentComponent?)?.getStatsListComponent(StatsListModule())?.injectMembers(this)
    }

    /**
     * Yields null, and shows nothing, when there is no view holder or no adapter yet.
     */
    override fun showList(feed: List<Any>): Unit? =
        (viewHolder as FragmentViewHolder?)?.adapter?.setItems(feed)

}
