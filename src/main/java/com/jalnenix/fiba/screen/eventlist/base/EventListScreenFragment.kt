/*
 * Abstract base fragment that inflates screen_event_list and routes an adapter, a RecyclerView
 * configuration and game lists into its ScheduleDayHolder. setAdapter and setConfiguration only
 * store values on the current holder. The configuration takes effect when the holder binds, so it
 * must be set after the holder exists and before bind. While no holder exists, all three entry
 * points do nothing.
 */
package com.jalnenix.fiba.screen.eventlist.base

import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar

import com.fiba.bcl.R
import com.jalnenix.ffcommon.base.adapter.ListDelegateAdapter
import com.jalnenix.ffcommon.base.fragment.MvpFragment
import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration
import com.jalnenix.ffcommon.base.ui.recycler.OmniRecyclerView
import com.jalnenix.fiba.fragment.FibaFragment
import com.jalnenix.fiba.view.loadingview.LoadingView
import com.jalnenix.fiba.view.loadingview.OptionalLoadingDelegate

abstract class EventListScreenFragment<RootComponentType> : FibaFragment(), EventListScreenContract.View {
  override fun getLayout(): Int = R.layout.screen_event_list

  fun setAdapter(value: ListDelegateAdapter<Any?>?) {
    (viewHolder as ScheduleDayHolder?)?.adapter = value
  }

  fun setConfiguration(value: RecyclerViewConfiguration?) {
    (viewHolder as ScheduleDayHolder?)?.recyclerViewConfiguration = value
  }

  /**
   * Items go to the stored adapter; with no adapter set, the call is dropped.
   */
  override fun showGames(games: List<Any?>) {
    (viewHolder as ScheduleDayHolder?)?.adapter?.setItems(games)
  }

  override fun onCreateViewHolder(view: View): MvpFragment.ViewHolder {
    return ScheduleDayHolder(view)
  }

  class ScheduleDayHolder(view: View) : FibaFragment.ViewHolder(view) {

    /**
     * On every access this looks up the three views again and builds a new
     * OptionalLoadingDelegate; the casts throw ClassCastException if the layout uses other view
     * types.
     */
    override val loadingViewDelegate: LoadingView
      get() {
        val loadingNoData: View = fragmentView.findViewById(com.jalnenix.fiba.R.id.loading_no_data)
        val progressBar: View = fragmentView.findViewById(com.jalnenix.fiba.R.id.progress_bar)
        val loadingErrorView: View = fragmentView.findViewById(com.jalnenix.fiba.R.id.loading_error)
        return OptionalLoadingDelegate(
                loadingNoData as LinearLayout,
                progressBar as ProgressBar,
                loadingErrorView as LinearLayout)
      }

    val recyclerView: OmniRecyclerView
      get() = fragmentView.findViewById(com.jalnenix.fiba.R.id.recycler_view)

    var adapter: ListDelegateAdapter<Any?>? = null
    var recyclerViewConfiguration: RecyclerViewConfiguration? = null

    override fun bind() {
      super.bind()
      // If no configuration was set before bind, the RecyclerView keeps its inflated state.
      recyclerViewConfiguration?.configure(fragmentView.findViewById<OmniRecyclerView>(com.jalnenix.fiba.R.id.recycler_view))
    }

  }
}
