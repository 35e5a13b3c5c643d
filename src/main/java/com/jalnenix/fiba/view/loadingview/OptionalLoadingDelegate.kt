/*
 * Drives the same four loading states over views the caller passes in, any of which may be null.
 * Safe calls skip the missing ones, so a screen can supply only a progress view, for example, and
 * the other states simply hide it.
 */
package com.jalnenix.fiba.view.loadingview

import android.view.View

class OptionalLoadingDelegate(
        private val noDataView: View? = null,
        private val progressView: View? = null,
        private val errorView: View? = null
) : LoadingView {

    override fun onError() {
        errorView?.visibility = View.VISIBLE
        progressView?.visibility = View.INVISIBLE
        noDataView?.visibility = View.INVISIBLE
    }

    override fun onLoading() {
        errorView?.visibility = View.INVISIBLE
        progressView?.visibility = View.VISIBLE
        noDataView?.visibility = View.INVISIBLE
    }

    /**
     * INVISIBLE rather than GONE keeps each view's space in the layout.
     */
    override fun onLoaded() {
        errorView?.visibility = View.INVISIBLE
        progressView?.visibility = View.INVISIBLE
        noDataView?.visibility = View.INVISIBLE
    }

    override fun onNoData() {
        noDataView?.visibility = View.VISIBLE
        errorView?.visibility = View.INVISIBLE
        progressView?.visibility = View.INVISIBLE
    }

}
