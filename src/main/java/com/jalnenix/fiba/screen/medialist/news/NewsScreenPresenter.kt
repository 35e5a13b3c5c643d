/*
 * Drives the news list by configuring the shared paging presenter for the NEWS media type, with
 * YouTube items allowed or not by the build flag. Bottom navigation calls are forwarded to the
 * injected BottomNavigationPresenter. Back and up navigation are handled entirely by the injected
 * listeners through Kotlin delegation. Construction marks the news tab as selected, and each view
 * attach records a "News" screen view.
 */
package com.jalnenix.fiba.screen.medialist.news

import com.jalnenix.fiba.BuildConfig
import com.jalnenix.fiba.R
import com.jalnenix.fiba.admob.AdmobLoader
import com.jalnenix.fiba.analytics.FibaAnalyticsTracker
import com.jalnenix.fiba.navigation.BottomNavigationContract
import com.jalnenix.fiba.navigation.BottomNavigationPresenter
import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener
import com.jalnenix.fiba.navigation.base.UriNavigationManager
import com.jalnenix.fiba.navigation.upnavigation.UpNavigationListener
import com.jalnenix.fiba.screen.medialist.MediaListContract
import com.jalnenix.fiba.screen.medialist.MediaListPagingPresenter

/**
 * Presenter for NewsScreen
 */
class NewsScreenPresenter(
    interactor: MediaListContract.MediaListInteractor,
    nm: UriNavigationManager,
    pageSize: Int,
    backNavigationListener: BackNavigationListener,
    private val bottomNavigationPresenter: BottomNavigationPresenter,
    private val analyticsTracker: FibaAnalyticsTracker,
    admobLoader:AdmobLoader,
    upNavigationListener: UpNavigationListener
) :
    MediaListPagingPresenter(
        interactor,
        nm ,
        pageSize,
        admobLoader,
        analyticsTracker,
        MediaListContract.MediaType.NEWS,
        BuildConfig.YOUTUBE_ALLOWED
    ),
    BottomNavigationContract.Presenter,
    BackNavigationListener by backNavigationListener,
    UpNavigationListener by upNavigationListener,
    NewsScreenContract.Presenter {

    init {
        // This runs at construction, so the news tab is already selected before attachBottomView
        // can be called.
        bottomNavigationPresenter.selectedItemId = R.id.bottom_navigation_news
    }

    override fun attachView(view: MediaListContract.View) {
        super.attachView(view)
        // Sent only after the base attach completes, and repeated on every attachView call.
        analyticsTracker.sendScreenView("News")
    }

    override fun attachBottomView(view: BottomNavigationContract.View) {
        bottomNavigationPresenter.attachBottomView(view)
    }

    override fun invalidateMenu() {
        bottomNavigationPresenter.invalidateMenu()
    }

    override fun processBottomMenuItem(id: Int): Boolean {
        return bottomNavigationPresenter.processBottomMenuItem(id)
    }
}
