/*
 * Box score screen fragment: it supplies the screen_box_score layout, builds a view holder whose
 * loading view covers the no-data area, injects itself through the parent component's box score
 * subcomponent, and hands rows from the presenter to the recycler adapter.
 */
package com.jalnenix.fiba.screen.boxscore

import android.widget.LinearLayout

import com.jalnenix.ffcommon.base.adapter.ListDelegateAdapter
import com.jalnenix.ffcommon.base.fragment.MvpFragment
import com.jalnenix.ffcommon.base.ui.recycler.OmniRecyclerView
import com.jalnenix.fiba.R
import com.jalnenix.fiba.fragment.FibaFragment
import com.jalnenix.fiba.view.loadingview.LoadingView
import com.jalnenix.fiba.view.loadingview.OptionalLoadingDelegate

class BoxScoreFragment : FibaFragment(), BoxScoreContract.View {
    override fun getLayout() = com.fiba.bcl.R.layout.screen_box_score

    override fun onCreateViewHolder(view: android.view.View): MvpFragment.ViewHolder = BoxScoreViewHolder(view)

    /**
     * This needs the fragment view to exist, because view!! throws otherwise. Nothing happens if
     * the adapter is not a ListDelegateAdapter. It always returns Unit.
     */
    override fun setData(data: List<Any>): Unit? {
        (view!!.findViewById<OmniRecyclerView>(R.id.recycler_view)
                .adapter as? ListDelegateAdapter<Any>)
                ?.setItems(data)
        return Unit
    }

    /**
     * A missing presenterConfiguration becomes an empty BoxScoreConfiguration. If getComponent()
     * returns null, the safe calls skip injection entirely.
     */
    override fun inject() {
        (getComponent() as BoxScoreParentComponent?)
                ?.getBoxScoreComponent(BoxScoreModule(presenterConfiguration as BoxScoreConfiguration? ?: BoxScoreConfiguration()))
                ?.injectMembers(this)
    }

    class BoxScoreViewHolder(
        fragmentView: android.view.View
    ) : FibaFragment.ViewHolder(fragmentView) {
        /**
         * Each access creates a new OptionalLoadingDelegate around the loading_no_data layout.
         */
        override val loadingViewDelegate: LoadingView
            get() = OptionalLoadingDelegate(fragmentView!!.findViewById<LinearLayout>(R.id.loading_no_data))
    }
}
