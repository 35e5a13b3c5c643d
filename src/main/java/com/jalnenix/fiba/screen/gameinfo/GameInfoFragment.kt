/*
 * Fragment that implements the game-info view. It injects itself through the parent component,
 * inflates screen_game_info and pushes presenter data into the recycler's adapter. It also reports
 * prediction failures in a Snackbar.
 */
package com.jalnenix.fiba.screen.gameinfo

import android.view.View
import android.widget.LinearLayout

import com.google.android.material.snackbar.Snackbar
import com.jalnenix.ffcommon.base.adapter.ListDelegateAdapter
import com.jalnenix.ffcommon.base.fragment.MvpFragment
import com.jalnenix.ffcommon.base.ui.recycler.OmniRecyclerView
import com.jalnenix.fiba.R
import com.jalnenix.fiba.fragment.FibaFragment
import com.jalnenix.fiba.view.loadingview.LoadingView
import com.jalnenix.fiba.view.loadingview.OptionalLoadingDelegate

class GameInfoFragment : FibaFragment(), GameInfoContract.View {

    /**
     * A null component skips injection silently. A non-null component of another type makes the
     * cast throw.
     */
    override fun inject() {
        (component as GameInfoParentComponent?)?.gameInfoComponent?.injectMembers(this)
    }

    override fun onCreateViewHolder(view: View): MvpFragment.ViewHolder {
        return GameInfoHolder(view)
    }

    override fun getLayout(): Int {
        return com.fiba.bcl.R.layout.screen_game_info
    }

    override fun showData(data: List<Any>) {
        // requireView throws IllegalStateException if this runs before the view exists or after it
        // is destroyed.
        val recyclerView = requireView().findViewById<OmniRecyclerView>(R.id.recycler_view)
        // The adapter must already be a ListDelegateAdapter, or the cast throws.
        @Suppress("UNCHECKED_CAST")
        (recyclerView.adapter as ListDelegateAdapter<Any>).setItems(data)
    }

    override fun showPredictionError() {
        Snackbar.make(requireView().findViewById<OmniRecyclerView>(R.id.recycler_view),
                R.string.error_unable_make_prediction, Snackbar.LENGTH_SHORT).show()
    }

    class GameInfoHolder(view: View) : FibaFragment.ViewHolder(view) {

        /**
         * Each access builds a new OptionalLoadingDelegate around the loading_no_data layout.
         */
        override val loadingViewDelegate: LoadingView
            get() = OptionalLoadingDelegate(fragmentView.findViewById<LinearLayout>(R.id.loading_no_data))
    }
}
