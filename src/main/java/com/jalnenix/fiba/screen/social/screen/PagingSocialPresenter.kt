/*
 * Loads the social feed one page at a time and appends each page to the view. loadPage runs at
 * most one request at a time, tracked by subscription, and stops for good once a page comes back
 * shorter than feedPageSize. The first page (offset 0) drives the full-screen loading, no-data and
 * error states. Later pages only toggle the list footer indicator and send a load-more analytics
 * event.
 */
package com.jalnenix.fiba.screen.social.screen

import com.jalnenix.fiba.analytics.FibaAnalyticsTracker
import com.jalnenix.fiba.navigation.BottomNavigationPresenter
import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener
import com.jalnenix.fiba.navigation.base.UrlNavigationCommand
import com.jalnenix.fiba.navigation.upnavigation.UpNavigationListener
import com.jalnenix.fiba.screen.social.base.SocialContract
import com.jalnenix.fiba.screen.social.base.SocialPresenter
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.subscriptions.Subscriptions
import timber.log.Timber

class PagingSocialPresenter(
    backNavigationListener: BackNavigationListener,
    bottomNavigationPresenter: BottomNavigationPresenter,
    urlNavigationCommand: UrlNavigationCommand,
    interactor: SocialContract.SocialInteractor,
    feedPageSize: Int,
    private val analyticsTracker: FibaAnalyticsTracker,
    upNavigationListener: UpNavigationListener
) : SocialPresenter(backNavigationListener,
    bottomNavigationPresenter,
    urlNavigationCommand,
    interactor,
    feedPageSize,
    upNavigationListener
) {

    /**
     * Starts unsubscribed so the first loadPage passes the in-flight check. An RxJava 1
     * subscription reports unsubscribed after its stream terminates, which lets the next page
     * through.
     */
    private var subscription: Subscription = Subscriptions.unsubscribed()
    /**
     * Set when the last page was short. For example, with feedPageSize 20, a page of 12 items sets
     * it and blocks every later loadPage call.
     */
    private var end = false

    private val ANALYTICS = "media social"

    override fun loadPage(offset: Int) {
        // Returns without a request when no view is attached, a request is still running, or the
        // end was reached.
        if (getView() == null || subscription.isUnsubscribed.not() || end) return

        val firstPage = (offset == 0)

        if (firstPage) {
            getView()?.onLoading()
        } else {
            getView()?.setListLoadingIndicatorVisibility(true)
            analyticsTracker.sendEvent(FibaAnalyticsTracker.Category.CONTENT, FibaAnalyticsTracker.Action.LOADMORE, ANALYTICS)
        }
        subscription = interactor
            .observeSocialFeed(offset)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { getView()?.setListLoadingIndicatorVisibility(false) }
            .subscribe(
                { items ->

                    view?.run {
                        // The first page takes the screen out of its loading state. Items are then
                        // appended even when the list is empty.
                        when {
                            firstPage && items.isEmpty() -> onNoData()
                            firstPage -> onLoaded()
                        }
                        addItems(items)
                    }
                    end = items.size < feedPageSize
                    // The offset advances by the full page size whether or not the page was full,
                    // for example from 0 to 20 after a first page of 20.
                    this.offset += feedPageSize
                },
                {
                    // Errors on later pages hide the footer indicator and are only logged. The end
                    // flag is left unchanged.
                    getView()?.setListLoadingIndicatorVisibility(false)
                    if (firstPage) view?.onError()
                    Timber.e(it)
                }
            )
        // Also registered with the base so it is tracked alongside the presenter's other
        // subscriptions.
        addSubscription(subscription)
    }
}
