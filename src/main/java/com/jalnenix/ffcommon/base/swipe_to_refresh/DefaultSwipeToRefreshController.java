/*
 * Wraps a SwipeRefreshLayout so that each pull gesture is published as an event carrying this
 * controller. Subscribers can then use that controller to disable the gesture or to hide the
 * spinner once their work ends. The constructor puts the layout into a known state and hooks up
 * its refresh listener.
 */
package com.jalnenix.ffcommon.base.swipe_to_refresh;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.HashSet;
import java.util.Set;

import rx.Observable;
import rx.subjects.PublishSubject;

public final class DefaultSwipeToRefreshController implements SwipeToRefreshController
{
    private final PublishSubject<SwipeToRefreshController> refreshRequestSubject;
    private final SwipeRefreshLayout swipeRefreshLayout;
    private final Set<String> disableCallers = new HashSet<>();
    private final Set<String> showIndicatorCallers = new HashSet<>();

    public DefaultSwipeToRefreshController( SwipeRefreshLayout swipeRefreshLayout )
    {
        this.swipeRefreshLayout = swipeRefreshLayout;
        // A PublishSubject replays nothing, so a pull made before anyone subscribes to
        // observeRefresh is not delivered to later subscribers.
        this.refreshRequestSubject = PublishSubject.create();

        swipeRefreshLayout.setEnabled( true );
        swipeRefreshLayout.setRefreshing( false );
        swipeRefreshLayout.setOnRefreshListener( () -> refreshRequestSubject.onNext( DefaultSwipeToRefreshController.this ) );
    }

    public final Observable<SwipeToRefreshController> observeRefresh()
    {
        // asObservable hides the subject, so callers can listen but cannot push refresh events
        // themselves.
        return refreshRequestSubject.asObservable();
    }

    /**
     * Disables swipe-to-refresh feature by disabling the SwipeRefreshLayout, in case if it's currently enabled.
     */
    public final void disableSwipeToRefresh()
    {
        if ( swipeRefreshLayout.isEnabled() )
        {
            swipeRefreshLayout.setEnabled( false );
        }

    }

    /**
     * Hides swipe-to-refresh indicator, unless some caller still wants it shown.
     */
    public final void hideRefreshIndicator()
    {
        if ( swipeRefreshLayout.isRefreshing() && showIndicatorCallers.isEmpty() )
        {
            swipeRefreshLayout.setRefreshing( false );
        }
    }
}
