package com.jalnenix.ffcommon.base.ui.recycler;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that intercepts a move gesture only once it passes the touch slop in a direction
 * the layout manager can scroll in.
 * <p>
 * The algorithm will:
 * <p>
 * 1. Discover if the view can scroll vertically and/or horizontally.
 * 2. If the view can scroll in either direction, check whether the movement in that direction exceeds the touch slop
 * and dominates the movement in the other direction.
 * 3. Pass the event to the internal touch event interceptor only if so.
 */

public class OmniRecyclerView extends RecyclerView {
    /**
     * Mirrors the slop RecyclerView uses itself; setScrollingTouchSlop keeps the two in step.
     */
    private int touchSlop;
    /**
     * Set to -1 until the first ACTION_DOWN arrives.
     */
    private int scrollPointerId = -1;
    private int initialTouchX;
    private int mInitialTouchY;

    public OmniRecyclerView(Context context) {
        this(context, null);
    }

    public OmniRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OmniRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();

    }

    /**
     * Any constant other than default or paging leaves touchSlop unchanged.
     */
    @Override
    public void setScrollingTouchSlop(int slopConstant) {
        super.setScrollingTouchSlop(slopConstant);

        final ViewConfiguration vc = ViewConfiguration.get(getContext());
        switch (slopConstant) {
            case TOUCH_SLOP_DEFAULT:
                touchSlop = vc.getScaledTouchSlop();
                break;

            case TOUCH_SLOP_PAGING:
                touchSlop = vc.getScaledPagingTouchSlop();
                break;

            default:
                break;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        final int action = ev.getActionMasked();
        final int actionIndex = ev.getActionIndex();

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                scrollPointerId = ev.getPointerId(0);
                // Adding 0.5 rounds non-negative coordinates to the nearest pixel, so 10.6 becomes
                // 11.
                initialTouchX = (int) (ev.getX() + 0.5f);
                mInitialTouchY = (int) (ev.getY() + 0.5f);
                // Down events always go to super so RecyclerView keeps its own pointer and start
                // position.
                return super.onInterceptTouchEvent(ev);
            case MotionEvent.ACTION_POINTER_DOWN:
                // The newest pointer becomes the tracked one, and its position becomes the new
                // origin.
                scrollPointerId = ev.getPointerId(actionIndex);
                initialTouchX = (int) (ev.getX(actionIndex) + 0.5f);
                mInitialTouchY = (int) (ev.getY(actionIndex) + 0.5f);
                return super.onInterceptTouchEvent(ev);
            case MotionEvent.ACTION_MOVE: {
                final int index = ev.findPointerIndex(scrollPointerId);
                // If the tracked pointer is absent from this event, the move is not intercepted.
                if (index < 0) {
                    return false;
                }

                final int x = (int) (ev.getX(index) + 0.5f);
                final int y = (int) (ev.getY(index) + 0.5f);
                // Once a drag has started, RecyclerView decides alone.
                if (SCROLL_STATE_DRAGGING == getScrollState()) {
                    return super.onInterceptTouchEvent(ev);
                } else {
                    final int dx = x - initialTouchX;
                    final int dy = y - mInitialTouchY;
                    boolean startScroll = false;
                    final boolean canScrollHorizontally = getLayoutManager().canScrollHorizontally();
                    final boolean canScrollVertically = getLayoutManager().canScrollVertically();

                    // dx/2 uses integer division. With a slop of 8, dx=30 and dy=10 qualify
                    // because 15 >= 10. If the layout can also scroll vertically, the dominance
                    // test is skipped.
                    if (canScrollHorizontally && Math.abs(dx) > touchSlop && (Math.abs(dx / 2) >= Math.abs(dy) || canScrollVertically)) {
                        startScroll = true;
                    }
                    if (canScrollVertically && Math.abs(dy) > touchSlop && (Math.abs(dy / 2) >= Math.abs(dx) || canScrollHorizontally)) {
                        startScroll = true;
                    }
                    // Short-circuit evaluation means super sees the move only after the slop has
                    // been passed.
                    return startScroll && super.onInterceptTouchEvent(ev);
                }
            }
            default:
                return super.onInterceptTouchEvent(ev);
        }
    }
}
