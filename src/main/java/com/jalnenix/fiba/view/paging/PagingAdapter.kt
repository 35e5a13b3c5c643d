package com.jalnenix.fiba.view.paging

/**
 * An adapter that shows a loading row after its items while more pages may come.
 */
interface PagingAdapter {
    fun enableLoadingView(enable: Boolean)
}
