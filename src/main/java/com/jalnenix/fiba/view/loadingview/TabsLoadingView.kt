/*
 * Wraps another LoadingView and forwards every state to it. It also hides the tab strip and pager
 * while loading or after an error, and shows both once loaded.
 */
package com.jalnenix.fiba.view.loadingview

import android.view.View

class TabsLoadingView private constructor(private val innerView: LoadingView, private val tabLayout: View, private val viewPager: View) : LoadingView {

    private val delay = 300L

    companion object {
        fun of(loadingView: LoadingView, tabLayout: View, viewPager: View): TabsLoadingView {
            return TabsLoadingView(loadingView, tabLayout, viewPager)
        }
    }

    override fun onLoading() {
        innerView.onLoading()
        viewPager.visibility = View.INVISIBLE
        // GONE collapses the tab strip's space, whereas the pager stays INVISIBLE and keeps its
        // space.
        tabLayout.visibility = View.GONE
    }

    override fun onLoaded() {
        innerView.onLoaded()
        tabLayout.visibility = View.VISIBLE
        viewPager.visibility = View.VISIBLE
    }

    override fun onError() {
        innerView.onError()
        viewPager.visibility = View.INVISIBLE
        tabLayout.visibility = View.GONE
    }

    /**
     * The tab strip and pager keep whatever visibility the previous state call left.
     */
    override fun onNoData() {
        innerView.onNoData()
    }

}
