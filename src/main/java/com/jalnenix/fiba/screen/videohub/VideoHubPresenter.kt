/*
 * Presents the video hub: it marks the videos entry in both navigation menus and hands navigation
 * and back handling to the injected delegates. On attach it logs a screen view, shows loading, and
 * fetches categories for the language from the store on an IO thread. It then reports no data,
 * categories or an error to the view on the main thread. The subscription is registered through
 * addSubscription on the base presenter.
 */
package com.jalnenix.fiba.screen.videohub

import com.nytimes.android.external.store.base.impl.Store
import com.jalnenix.ffcommon.base.mvp.BasePresenter
import com.jalnenix.ffcommon.base.navigation.sidenavigation.NavigationContract
import com.jalnenix.fiba.R
import com.jalnenix.fiba.analytics.FibaAnalyticsTracker
import com.jalnenix.fiba.navigation.BottomNavigationContract
import com.jalnenix.fiba.navigation.BottomNavigationPresenter
import com.jalnenix.fiba.navigation.FibaNavigationPresenter
import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener
import io.swagger.client.model.VideoCategory
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import timber.log.Timber

class VideoHubPresenter(
        backNavigationListener: BackNavigationListener,
        private val navigationPresenter: FibaNavigationPresenter,
        bottomNavigationPresenter: BottomNavigationPresenter,
        private val categoriesStore: Store<List<VideoCategory>, String>,
        private val lang: String,
        private val analyticsTracker: FibaAnalyticsTracker
) : BasePresenter<VideoHubContract.View>(),
        VideoHubContract.Presenter,
        NavigationContract.Presenter by navigationPresenter,
        BottomNavigationContract.Presenter by bottomNavigationPresenter,
        BackNavigationListener by backNavigationListener {

    init {
        // Set once at construction, so the videos entries stay highlighted in both menus while
        // this presenter lives.
        navigationPresenter.selectedItemId = R.id.sidebar_videos
        bottomNavigationPresenter.selectedItemId = R.id.bottom_navigation_videos
    }

    override fun attachView(view: VideoHubContract.View) {
        super.attachView(view)

        analyticsTracker.sendScreenView("Videos")

        // Loading is shown before the fetch starts, so the view is never blank while it waits.
        getView()?.onLoading()
        // The store is keyed by language; the work runs on the IO scheduler and results come back
        // on the main thread for view calls.
        addSubscription(categoriesStore.fetch(lang)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ categories ->
                    getView()?.run {
                        // An empty list goes to onNoData rather than setCategories, so the tabs
                        // are never bound to zero pages.
                        if (categories.isEmpty()) {
                            onNoData()
                        } else {
                            setCategories(categories)
                            onLoaded()
                        }
                    }
                }, { error ->
                    getView()?.onError()
                    // The error is logged after the view is told, and the same happens even when
                    // no view is attached.
                    Timber.e(error)
                }))
    }

    // Only the side navigation view reference is released here
    override fun detachView() {
        navigationPresenter.viewReference.clear()
    }
}
