/*
 * Shows the play-by-play list. The fragment injects itself through the parent's component, passing
 * its configuration. It then takes row lists from the presenter and hands them to the recycler's
 * delegate adapter.
 */
package com.jalnenix.fiba.screen.playbyplay

import android.view.View
import android.widget.LinearLayout
import com.jalnenix.ffcommon.base.adapter.ListDelegateAdapter
import com.jalnenix.ffcommon.base.fragment.MvpFragment
import com.jalnenix.ffcommon.base.ui.recycler.OmniRecyclerView
import com.jalnenix.fiba.R
import com.jalnenix.fiba.fragment.FibaFragment
import com.jalnenix.fiba.view.loadingview.LoadingView
import com.jalnenix.fiba.view.loadingview.OptionalLoadingDelegate

class PlayByPlayFragment : FibaFragment(), PlayByPlayContract.View {

	override fun getLayout(): Int = com.fiba.bcl.R.layout.recycler_with_no_data

	override fun onCreateViewHolder(view: View): MvpFragment.ViewHolder = PlayByPlayHolder(view)

	/**
	 * Injection is skipped when the parent has no component, and a configuration of another type
	 * reaches the module as null.
	 */
	override fun inject() {
		(getComponent() as PlayByPlayParentComponent?)?.getPlayByPlayComponent(
			PlayByPlayModule(
				presenterConfiguration as? PlayByPlayConfiguration
			)
		)?.injectMembers(this)
	}

	/**
	 * Returns null, and sets no items, when the adapter is not a ListDelegateAdapter.
	 */
	override fun showData(data: List<Any>): Unit? =
		requireView().findViewById<OmniRecyclerView>(R.id.recycler_view)?.adapter.let {
			(it as? ListDelegateAdapter<Any>)?.setItems(data)
		}

	class PlayByPlayHolder(view: View) : FibaFragment.ViewHolder(view) {
		/**
		 * A new delegate is built each time this property is read.
		 */
		override val loadingViewDelegate: LoadingView
			get() = OptionalLoadingDelegate(
				fragmentView.findViewById<LinearLayout>(R.id.loading_no_data)
			)
	}
}
