/*
 * Holds one child that can be dragged up or down with ViewDragHelper, and on release settles it at
 * top 0, at +height or at -height. Touches go through onInterceptTouchEvent and onTouchEvent to
 * the helper, VerticalCallback clamps and judges each drag, and computeScroll drives the settling
 * animation frame by frame. A settle that ends away from 0 counts as a dismissal and calls
 * onClosed, while every move reports a fraction to the listener. Thresholds are kept in dip and
 * converted with the display density. Locking stops any drag and turns off touch handling.
 */
package com.jalnenix.ffcommon.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.core.view.ViewGroupCompat
import androidx.customview.widget.ViewDragHelper

/**
 * Layout which can be dismissed by a vertical swipe
 * and is closed when the panel settles at one of the boundaries
 */
class SwipeToDismissPanel @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    /**
     * Must be created in init before minFlingVelocity is set, because that setter writes straight
     * to the helper.
     */
    private val dragHelper: ViewDragHelper
    /**
     * Pixels per dip, used to convert each dip value to pixels at the moment it is compared or
     * stored.
     */
    private val density = resources.displayMetrics.density

    private var isLocked = false

    /**
     * The minimal fling velocity in dip per second to dismiss the panel.
     */
    var velocityThreshold = Companion.DEFAULT_VELOCITY_THRESHOLD

    /**
     * The part of the height a view has to be dragged to be dismissed when the user
     * releases his finger.
     */
    var distanceThreshold = DEFAULT_DISTANCE_THRESHOLD

    /**
     * ViewDragHelper's minimal fling velocity, read and set in dip per second
     */
    var minFlingVelocity: Float
        get() {
            // The helper stores pixels per second, so at density 2 a stored 800 px/s reads back as
            // 400 dip/s.
            return dragHelper.minVelocity / density
        }
        set(minFlingVelocity) {
            dragHelper.minVelocity = minFlingVelocity * density
        }

    var onPanelSlideListener: OnSwipeListener? = null

    init {
        dragHelper = ViewDragHelper.create(this, VerticalCallback())
        velocityThreshold = DEFAULT_VELOCITY_THRESHOLD
        distanceThreshold = DEFAULT_DISTANCE_THRESHOLD
        minFlingVelocity = MIN_FLING_VELOCITY

        dragHelper.setEdgeTrackingEnabled(ViewDragHelper.EDGE_TOP or ViewDragHelper.EDGE_BOTTOM)
        ViewGroupCompat.setMotionEventSplittingEnabled(this, false)

    }

    /**
     * Aborting stops any drag or settling animation in progress, so a lock takes effect at once.
     */
    fun setLocked(value: Boolean) {
        isLocked = value
        dragHelper.abort()
    }

    /**
     * Returning false lets the child get the touches; the lock is checked again after the helper
     * has seen the event.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (isLocked) return false
        try {
            return dragHelper.shouldInterceptTouchEvent(ev) && !isLocked
        } catch (e: Exception) {
            return false
        }
    }

    /**
     * Returning true consumes the event so the rest of the gesture comes here; an
     * IllegalArgumentException from the helper gives false.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (isLocked) return false
        try {
            dragHelper.processTouchEvent(event)
            return true
        } catch (ex: IllegalArgumentException) {
            return false
        }
    }

    /**
     * Each frame moves the settle one step, and another frame is posted while continueSettling
     * still reports movement.
     */
    override fun computeScroll() {
        super.computeScroll()
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this)
        }
    }

    private inner class VerticalCallback : ViewDragHelper.Callback() {
        /**
         * Any child under the finger is captured.
         */
        override fun tryCaptureView(view: View, pointerId: Int): Boolean {
            return true
        }

        /**
         * A nonzero range lets the helper treat vertical movement as a drag.
         */
        override fun getViewVerticalDragRange(child: View): Int {
            return height
        }

        override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {
            // Keeps top within -height to height; with a height of 1000, a top of 1200 becomes
            // 1000.
            return Math.max(-height, Math.min(height, top))
        }

        /**
         * Picks the settle target from fling direction, speed and distance. With height 1000,
         * distanceThreshold 0.5, velocityThreshold 1000 and density 2, yTopThreshold is 500 and
         * the speed limit is 2000 px/s. yvel 2500 mostly vertical settles at 1000, yvel 800 with
         * top 600 settles at 1000, and yvel 800 with top 300 returns to 0. A fast fling that is
         * mostly horizontal falls back to the distance test.
         */
        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            super.onViewReleased(releasedChild, xvel, yvel)

            val top = releasedChild.top
            val yTopThreshold = (height * distanceThreshold).toInt()
            val velocityThresholdPx = velocityThreshold * density

            val absXVel = Math.abs(xvel)
            val absYVel = Math.abs(yvel)
            val xMoreThanY = absXVel > absYVel

            val settleTop = if (yvel > 0) {
                if (Math.abs(yvel) > velocityThresholdPx && !xMoreThanY) height else if (top > yTopThreshold) height else 0
            } else if (yvel < 0) {
                if (Math.abs(yvel) > velocityThresholdPx && !xMoreThanY) -height else if (top < -yTopThreshold) -height else 0
            } else {
                // With no vertical velocity only the distance counts, in either direction.
                if (top > yTopThreshold) height else if (top < -yTopThreshold) -height else 0
            }

            // Keeps the current left and moves only vertically; invalidate starts the
            // computeScroll loop.
            dragHelper.settleCapturedViewAt(releasedChild.left, settleTop)
            invalidate()
        }

        override fun onViewPositionChanged(changedView: View, left: Int, top: Int, dx: Int, dy: Int) {
            super.onViewPositionChanged(changedView, left, top, dx, dy)
            // 1 at the origin and 0 at either bound; with a height of 1000, a top of -250 gives
            // 0.75.
            val relativePosition = 1 - Math.abs(top).toFloat() / height
            onPanelSlideListener?.onRelativePositionChange(relativePosition)
        }

        /**
         * Can call onClosed again each time the helper goes idle while the first child is still
         * off the origin.
         */
        override fun onViewDragStateChanged(state: Int) {
            super.onViewDragStateChanged(state)
            // Settled away from the origin means the panel was swiped off
            if (state == ViewDragHelper.STATE_IDLE && getChildAt(0).top != 0) {
                onPanelSlideListener?.onClosed()
            }
        }
    }


    /**
     * Callbacks for dismissal and for the child's position as a fraction from 1 down to 0.
     */
    interface OnSwipeListener {
        fun onClosed()
        fun onRelativePositionChange(percent: Float)
    }

    companion object {
        /**
         * Passed to the minFlingVelocity setter, which takes dip per second.
         */
        private const val MIN_FLING_VELOCITY = 400f
        /**
         * Default dismiss speed in dip per second.
         */
        private const val DEFAULT_VELOCITY_THRESHOLD = 1000f
        /**
         * Default threshold of half the panel height.
         */
        private const val DEFAULT_DISTANCE_THRESHOLD = 0.5f
    }
}
