/*
 * Presents the live basketball TV list. Bottom navigation, back and up handling are delegated to
 * the injected objects through Kotlin interface delegation. Construction marks the live sidebar
 * item as selected, and each view attach sends a screen view and asks for the LBTV category.
 */
package com.jalnenix.fiba.screen.livebasketballtv.list

import com.jalnenix.ffcommon.base.mvp.BasePresenter
import com.jalnenix.fiba.R
import com.jalnenix.fiba.analytics.FibaAnalyticsTracker
import com.jalnenix.fiba.navigation.BottomNavigationContract
import com.jalnenix.fiba.navigation.BottomNavigationPresenter
import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener
import com.jalnenix.fiba.navigation.upnavigation.UpNavigationListener

import io.swagger.client.model.VideoCategory

class LBTVVideoListPresenter(
    backNavigationListener: BackNavigationListener,
    private val analyticsTracker: FibaAnalyticsTracker,
    bottomNavigationPresenter: BottomNavigationPresenter,
    upNavigationListener: UpNavigationListener
) : BasePresenter<LBTVVideoListContract.View>(),
    LBTVVideoListContract.Presenter,
    BottomNavigationContract.Presenter by bottomNavigationPresenter,
    BackNavigationListener by backNavigationListener,
    UpNavigationListener by upNavigationListener {

    init {
        bottomNavigationPresenter.selectedItemId = R.id.sidebar_live
    }

    override fun attachView(view: LBTVVideoListContract.View) {
        super.attachView(view)
        // Runs on every attach, so a reattached view is tracked again and receives showLBTV again;
        // the activity skips adding a second fragment.
        analyticsTracker.sendScreenView("Lbtv")
        view.showLBTV(VideoCategory.LBTV)
    }
}
