/*
 * Builds the social feed list, step by step. The presenter-backed delegate manager and scroll page
 * listener feed createRecyclerAdapter, which wraps a SocialAdapter in a ListPagingAdapter. That
 * adapter, a layout manager and the padded divider are then applied to a RecyclerView by
 * createRecyclerConfiguration. The presenter is the only callback target, handling post taps, link
 * taps and page requests.
 */
package com.jalnenix.fiba.screen.social.base

import android.app.Activity

import androidx.recyclerview.widget.RecyclerView

import com.fiba.bcl.R
import com.jalnenix.common.data.adapter.delegate.AdapterDelegatesManager
import com.jalnenix.common.data.adapter.delegate.DefaultDelegatesManager
import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration
import com.jalnenix.ffcommon.base.ui.recycler.PaddedDividerDecoration
import com.jalnenix.fiba.view.paging.ListPagingAdapter
import com.jalnenix.fiba.view.paging.RecyclerViewOnScrollPageListener

import androidx.core.content.ContextCompat

object SocialModule {

	@JvmStatic
	fun createDelegatesManager(presenter: SocialContract.Presenter): AdapterDelegatesManager {
		val delegates = DefaultDelegatesManager()
		with(delegates) {
			// The lambdas forward row taps and link taps from the delegate to the presenter.
			addDelegate(SocialAdapterDelegate({ presenter.onSocialPostClicked(it) }, { presenter.onLinkClick(it) }))
		}
		return delegates
	}

	@JvmStatic
	fun createScrollListener(presenter: SocialContract.Presenter) = RecyclerViewOnScrollPageListener(presenter)

	@JvmStatic
	fun createRecyclerAdapter(delegatesManager: AdapterDelegatesManager, scrollListener: RecyclerViewOnScrollPageListener): ListPagingAdapter {
		val adapter = SocialAdapter().apply {
			setDelegatesManager(delegatesManager)
		}
		// Stable ids are switched on here, before configure attaches the adapter; RecyclerView
		// refuses this change once the adapter has observers.
		return ListPagingAdapter(adapter, scrollListener).apply { setHasStableIds(true) }
	}

	@JvmStatic
	fun createSocialDecoration(activity: Activity): RecyclerView.ItemDecoration {
		val dividerColor = ContextCompat.getColor(activity, R.color.dividerColor)
		val dividerHeight = activity.resources.getDimensionPixelSize(R.dimen.list_divider_height)
		// The same horizontal_margin value fills both padding arguments of the decoration.
		val padding = activity.resources.getDimensionPixelSize(R.dimen.horizontal_margin)
		return PaddedDividerDecoration(dividerColor, dividerHeight, padding, padding)
	}

	@JvmStatic
	fun createRecyclerConfiguration(lm: RecyclerView.LayoutManager, recyclerAdapter: ListPagingAdapter, divider: RecyclerView.ItemDecoration): RecyclerViewConfiguration {
		return object : RecyclerViewConfiguration {
			/**
			 * Each call adds another decoration. The layout manager instance is shared, and a
			 * LayoutManager can belong to only one RecyclerView at a time.
			 */
			override fun configure(it: RecyclerView) {
				it.apply {
					layoutManager = lm
					adapter = recyclerAdapter
					addItemDecoration(divider)
				}
			}
		}
	}

}
