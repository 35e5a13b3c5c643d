package com.jalnenix.ffcommon.base.swipe_to_refresh;

/**
 * Handle given to refresh subscribers so they can react to a pull.
 */
public interface SwipeToRefreshController
{
    /**
     * Disables swipe-to-refresh feature by disabling the SwipeRefreshLayout, in case if it's currently enabled.
     */
    void disableSwipeToRefresh();

    /**
     * Hides swipe-to-refresh indicator.
     */
    void hideRefreshIndicator();
}
