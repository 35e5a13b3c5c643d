/*
 * A presenter that loads the media feed one page at a time and merges each page with loaded ads
 * before giving it to the view. offset and end keep track of paging across calls. The stored
 * subscription works as an in-flight guard, so a load starts only while a view is attached, no
 * request is running and the end has not been reached. The first page drives the loading, empty
 * and error states, while later pages only drive the footer indicator.
 */
package com.jalnenix.fiba.screen.medialist

import com.jalnenix.fiba.admob.AdmobLoader
import com.jalnenix.fiba.analytics.FibaAnalyticsTracker
import com.jalnenix.fiba.ext.filterVideoTypes
import com.jalnenix.fiba.ext.insertAdPeriodically
import com.jalnenix.fiba.navigation.base.UriNavigationManager
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.subscriptions.Subscriptions
import timber.log.Timber

open class MediaListPagingPresenter(
  loadingInteractor: MediaListContract.MediaListInteractor,
  navigationManager: UriNavigationManager,
  private val feedPageSize: Int,
  private val admobLoader: AdmobLoader,
  private val analyticsTracker: FibaAnalyticsTracker,
  private val mediaType : MediaListContract.MediaType,
  includeYoutubeVideos: Boolean
) : MediaListPresenter(loadingInteractor, navigationManager,admobLoader,includeYoutubeVideos) {

  private var offset = 0
  private var end = false
  private var subscription: Subscription = Subscriptions.unsubscribed()

  override fun onScrollLastItemVisible() {
    loadPage()
  }

  override fun loadPage() {
    if (view != null && subscription.isUnsubscribed && !end) {
      var firstPage = offset == 0
      if (firstPage)
        view?.onLoading()
      else {
        view?.setListLoadingIndicatorVisibility(true)
        analyticsTracker.sendEvent(FibaAnalyticsTracker.Category.CONTENT, FibaAnalyticsTracker.Action.LOADMORE, mediaType.analyticsId)
      }

      subscription = Observable.combineLatest(
        interactor.observeMediaFeed(offset, feedPageSize)
          .doOnNext { media ->
          end = media.size < feedPageSize
          // The offset always moves forward by the full page size, even when fewer items came
          // back.
          offset += feedPageSize
        }.filterVideoTypes(includeYoutubeVideos),
        admobLoader.loadAd(5)
      ) { news, ads -> news.insertAdPeriodically(ads, 10, firstPage).filterNotNull() }
        .observeOn(AndroidSchedulers.mainThread())
        .doOnNext { view?.setListLoadingIndicatorVisibility(false) }
        .take(1)
        .subscribe({
          view?.run {
            if (firstPage && it.isEmpty())
              onNoData()
            else if (firstPage) {
              onLoaded()
              firstPage = false
            }
            addItems(it)
            setListLoadingIndicatorVisibility(false)
          }
        }, {
          // Errors on later pages hide the footer indicator and are only logged.
          view?.setListLoadingIndicatorVisibility(false)
          if (firstPage)
            view?.onError()
          Timber.e(it)
        })
      addSubscription(subscription)
    }
  }

}
