package com.jalnenix.fiba.view.paging

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Tells the listener each time a scroll leaves the last item of a linear list visible.
 */
class RecyclerViewOnScrollPageListener(private val listener: OnRecyclerViewLastItemVisibleListener)
    : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val itemCount = layoutManager.itemCount
        if (itemCount > 0 && layoutManager.findLastVisibleItemPosition() == itemCount - 1) {
            listener.onScrollLastItemVisible()
        }
    }
}
