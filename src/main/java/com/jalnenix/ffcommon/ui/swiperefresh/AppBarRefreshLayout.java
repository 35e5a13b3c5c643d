/*
 * Lets the parent refresh layout intercept a touch gesture only when the attached AppBarLayout
 * sits at vertical offset 0, meaning fully expanded. An offset listener keeps a flag up to date.
 * The flag is sampled on each ACTION_DOWN and held for the whole gesture. The listener moves
 * between app bars in setAppBarLayout and is removed on detach and re-added on attach.
 */
package com.jalnenix.ffcommon.ui.swiperefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.google.android.material.appbar.AppBarLayout;

public class AppBarRefreshLayout extends WindowInsetsRefreshLayout {

    private AppBarLayout appBarLayout;
    private boolean enabledAtGestureStart;
    /**
     * Starts true, so until an app bar reports an offset the parent layout alone decides whether
     * to intercept.
     */
    private boolean isAppBarFullyExpanded = true;
    private final AppBarLayout.OnOffsetChangedListener offsetChangedListener = (appBarLayout1, verticalOffset) ->
            isAppBarFullyExpanded = verticalOffset == 0;

    public AppBarRefreshLayout(final Context context) {
        super(context);
    }

    public AppBarRefreshLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The argument must be non-null, because the listener is added to it without a check.
     */
    public void setAppBarLayout(AppBarLayout appBarLayout) {
        if (this.appBarLayout != null) {
            this.appBarLayout.removeOnOffsetChangedListener(offsetChangedListener);
        }
        this.appBarLayout = appBarLayout;
        this.appBarLayout.addOnOffsetChangedListener(offsetChangedListener);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Hook the listener again so the state keeps tracking the app bar after reattaching.
        if (appBarLayout != null) {
            appBarLayout.addOnOffsetChangedListener(offsetChangedListener);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (appBarLayout != null) {
            appBarLayout.removeOnOffsetChangedListener(offsetChangedListener);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(final MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Sampled only on touch down, so the app bar collapsing or expanding mid-drag cannot
            // cut off a gesture that already started.
            enabledAtGestureStart = isAppBarFullyExpanded;
        }

        return enabledAtGestureStart && super.onInterceptTouchEvent(ev);
    }
}
