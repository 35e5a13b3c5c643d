/*
 * Uses a gap between the two thresholds: scrolling down past 80dp fires onReachingTop, and only
 * scrolling up below 30dp fires onLeavingTop. Offsets between 30dp and 80dp therefore never switch
 * the state back and forth. toolbarHidden alternates the two calls, so each fires once per
 * crossing and never twice in a row.
 */
package com.jalnenix.fiba.screen.latest

import android.content.res.Resources

import androidx.recyclerview.widget.RecyclerView

import com.jalnenix.fiba.ext.convertFromDpToPx

/**
 * Scroll listener which invokes a pair of actions when the vertical scroll offset
 * crosses the leaving/reaching thresholds of the list top.
 */
class ReachingTopScrollListener(
        resources: Resources,
        private val onReachingTop: () -> Unit,
        private val onLeavingTop: () -> Unit
) : RecyclerView.OnScrollListener() {

    private val reachingTopThreshold: Int = resources.convertFromDpToPx(30)
    private val leavingTopThreshold: Int = resources.convertFromDpToPx(80)
    private var toolbarHidden = true

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val scrollOffset = recyclerView.computeVerticalScrollOffset()

        if (dy > 0 && toolbarHidden && scrollOffset > leavingTopThreshold) {
            onReachingTop()
            toolbarHidden = false
        } else if (dy < 0 && !toolbarHidden && scrollOffset < reachingTopThreshold) {
            onLeavingTop()
            toolbarHidden = true
        }
    }
}
