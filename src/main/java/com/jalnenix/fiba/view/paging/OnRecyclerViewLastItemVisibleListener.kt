package com.jalnenix.fiba.view.paging

/**
 * Told when a scroll brings the last item of a list into view.
 */
interface OnRecyclerViewLastItemVisibleListener {
    fun onScrollLastItemVisible()
}
