/*
 * Shows the game stats list in a fragment. The fragment injects itself through its parent
 * component, and its view holder applies the injected recycler configuration and a loading view.
 */
package com.jalnenix.fiba.screen.gamestats

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.jalnenix.ffcommon.base.adapter.ListDelegateAdapter
import com.jalnenix.ffcommon.base.fragment.MvpFragment
import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration
import com.jalnenix.ffcommon.base.ui.recycler.OmniRecyclerView
import com.jalnenix.fiba.R
import com.jalnenix.fiba.fragment.FibaFragment
import com.jalnenix.fiba.view.loadingview.LoadingView
import com.jalnenix.fiba.view.loadingview.OptionalLoadingDelegate

class GameStatsFragment : FibaFragment(), GameStatsContract.View {

    override fun getLayout(): Int = com.fiba.bcl.R.layout.screen_game_stats

    override fun onCreateViewHolder(view: View): MvpFragment.ViewHolder = FragmentViewHolder(view)

    /**
     * Injection is skipped when component is null, and a component of another type throws
     * ClassCastException.
     */
    override fun inject() {
        (component as GameStatsParentComponent?)?.getGameStatsComponent(GameStatsModule())?.injectMembers(this)
    }

    /**
     * Throws if the fragment has no view. When the adapter is not a ListDelegateAdapter, it sets
     * nothing and returns null.
     */
    override fun showList(feed: List<Any>): Unit? =
        (view!!.findViewById<OmniRecyclerView>(R.id.recycler_view).adapter as? ListDelegateAdapter<Any>)?.setItems(feed)

    class FragmentViewHolder(view: View) : FibaFragment.ViewHolder(view) {

        // Each read builds a new delegate and looks up the loading view again.
        override val loadingViewDelegate: LoadingView
            get() = OptionalLoadingDelegate(fragmentView.findViewById<LinearLayout>(R.id.loading_no_data))

        var recyclerViewConfiguration: RecyclerViewConfiguration? = null

        override fun bind() {
            super.bind()
            // The list stays unconfigured if no configuration was set before bind runs.
            recyclerViewConfiguration?.configure(fragmentView.findViewById<RecyclerView>(com.fiba.bcl.R.id.recycler_view))
        }
    }
}
