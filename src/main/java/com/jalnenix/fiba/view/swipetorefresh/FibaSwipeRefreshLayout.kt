/*
 * Swipe-to-refresh container that decides which move events reach the base class's interception
 * logic. It measures each move from the point where the finger went down.
 */
package com.jalnenix.fiba.view.swipetorefresh

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import kotlin.math.abs

class FibaSwipeRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SwipeRefreshLayout(context, attrs) {

  private var initialTouchX = 0f
  private var initialTouchY = 0f

  override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
    when (ev.action) {
      MotionEvent.ACTION_DOWN -> {
        initialTouchX = ev.x
        initialTouchY = ev.y
      }
      MotionEvent.ACTION_MOVE -> {
        val dx = ev.x - initialTouchX
        val dy = ev.y - initialTouchY
        // Example: down at (0,0), then a move to (10,40) gives |10| < |40|, so this returns false
        // and the child keeps the event. A move to (40,10) or (20,20) goes on to super.
        if (abs(dx) < abs(dy)) {
          return false
        }
      }
    }
    // ACTION_DOWN always reaches super, so the base class still records its own start state.
    return super.onInterceptTouchEvent(ev)
  }
}
