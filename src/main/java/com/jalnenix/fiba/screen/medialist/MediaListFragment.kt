/*
 * A base fragment that shows a media list in a recycler view and passes the contract's list calls
 * to the adapter held by its view holder. setConfiguration stores a configuration on the holder.
 * bind applies that configuration and then reads back the adapter it installed, so the
 * configuration decides which adapter later receives items. List calls made while there is no
 * holder or no adapter do nothing and return null.
 */
package com.jalnenix.fiba.screen.medialist

import android.widget.LinearLayout
import android.widget.ProgressBar
import com.jalnenix.ffcommon.base.adapter.ListDelegateAdapter
import com.jalnenix.ffcommon.base.fragment.MvpFragment
import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration
import com.jalnenix.ffcommon.base.ui.recycler.OmniRecyclerView
import com.jalnenix.fiba.R
import com.jalnenix.fiba.ext.post
import com.jalnenix.fiba.fragment.FibaFragment
import com.jalnenix.fiba.view.loadingview.LoadingView
import com.jalnenix.fiba.view.loadingview.OptionalLoadingDelegate
import com.jalnenix.fiba.view.paging.PagingAdapter

abstract class MediaListFragment<RootComponentType> : FibaFragment(), MediaListContract.View {

  override fun getLayout(): Int = com.fiba.bcl.R.layout.recycler_with_no_data

  override fun onCreateViewHolder(view: android.view.View): MvpFragment.ViewHolder = FragmentViewHolder(view)

  class FragmentViewHolder(view: android.view.View) : FibaFragment.ViewHolder(view) {

    var recyclerViewConfiguration: RecyclerViewConfiguration? = null
    var adapter: ListDelegateAdapter<Any>? = null

    // A new delegate is built from the three loading views on each read.
    override val loadingViewDelegate: LoadingView
      get() = OptionalLoadingDelegate(
        this.fragmentView.findViewById<LinearLayout>(R.id.loading_no_data),
        this.fragmentView.findViewById<ProgressBar>(R.id.progress_bar),
        this.fragmentView.findViewById<LinearLayout>(R.id.loading_error)
      )

    override fun bind() {
      super.bind()
      recyclerViewConfiguration?.configure(this.fragmentView.findViewById<OmniRecyclerView>(R.id.recycler_view))
      // This is read after configure so that it returns the adapter the configuration has just set
      // on the recycler view.
      adapter = this.fragmentView.findViewById<OmniRecyclerView>(R.id.recycler_view).adapter as ListDelegateAdapter<Any>?
    }
  }

  fun setConfiguration(value: RecyclerViewConfiguration) {
    (viewHolder as FragmentViewHolder?)?.recyclerViewConfiguration = value
  }

  override fun showList(feed: List<Any>): Unit? =
    (viewHolder as FragmentViewHolder?)?.adapter?.setItems(feed)

  override fun addItems(items: List<Any>): Unit? =
    (viewHolder as FragmentViewHolder?)?.adapter?.addItems(items)

  override fun setListLoadingIndicatorVisibility(visibility: Boolean) {
    // The work is posted through the activity, so nothing runs once the activity is gone. Only a
    // PagingAdapter toggles its loading footer; for a null or other adapter the safe cast gives
    // null and nothing happens.
    activity?.post {
      (viewHolder as FragmentViewHolder?)?.adapter.let {
        (it as? PagingAdapter)?.enableLoadingView(visibility)
      }
    }
  }
}
