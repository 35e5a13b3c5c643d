/*
 * Hosts an inflated loading layout and switches among its three panels in answer to the
 * LoadingView state calls. onError, onLoading and onNoData each show one panel and hide the other
 * two, while onLoaded hides all three. The layout is inflated during construction but only added
 * as a child in onFinishInflate, which the framework calls after this view is inflated from XML.
 */
package com.jalnenix.fiba.view.loadingview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import com.fiba.bcl.R

class FibaLoadingFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), LoadingView {

    /**
     * Inflated with attachToRoot false, so the parent supplies layout params without adding the
     * child yet.
     */
    private val container = LayoutInflater.from(context).inflate(R.layout.loading_view, this, false)
    private val loadingError = container.findViewById<LinearLayout>(com.jalnenix.fiba.R.id.loading_error)!!
    private val loadingProgressBar = container.findViewById<ProgressBar>(com.jalnenix.fiba.R.id.loading_progress_bar)!!
    private val loadingNoData = container.findViewById<LinearLayout>(com.jalnenix.fiba.R.id.loading_no_data)!!

    init {
        // Runs after the superclass constructor has read the attributes, so any id given in XML is
        // replaced by this one.
        id = com.jalnenix.fiba.R.id.loading_view
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        addView(container)
    }

    override fun onError() {
        loadingError.visibility = View.VISIBLE
        loadingProgressBar.visibility = View.INVISIBLE
        loadingNoData.visibility = View.INVISIBLE
    }

    override fun onLoading() {
        loadingError.visibility = View.INVISIBLE
        loadingProgressBar.visibility = View.VISIBLE
        loadingNoData.visibility = View.INVISIBLE
    }

    override fun onLoaded() {
        loadingError.visibility = View.INVISIBLE
        loadingProgressBar.visibility = View.INVISIBLE
        loadingNoData.visibility = View.INVISIBLE
    }

    override fun onNoData() {
        loadingError.visibility = View.INVISIBLE
        loadingProgressBar.visibility = View.INVISIBLE
        loadingNoData.visibility = View.VISIBLE
    }

}
