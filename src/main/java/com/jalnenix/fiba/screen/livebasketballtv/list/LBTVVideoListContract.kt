/*
 * Defines the MVP contract of the video list screen. The view shows a video category and reports
 * loading state, while the presenter also handles bottom navigation, back and up navigation, which
 * LBTVVideoListPresenter meets by delegation.
 */
package com.jalnenix.fiba.screen.livebasketballtv.list

import com.jalnenix.ffcommon.base.mvp.MvpPresenter
import com.jalnenix.ffcommon.base.mvp.application.RootView
import com.jalnenix.fiba.navigation.BottomNavigationContract
import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener
import com.jalnenix.fiba.navigation.upnavigation.UpNavigationListener
import com.jalnenix.fiba.screen.configuration.FibaConfiguration
import com.jalnenix.fiba.view.loadingview.LoadingView

import io.swagger.client.model.VideoCategory

interface LBTVVideoListContract {
    interface Configuration : FibaConfiguration

    interface View : RootView, LoadingView {
        fun showLBTV(category: VideoCategory)
    }

    interface Presenter : MvpPresenter<View>,
        BottomNavigationContract.Presenter,
        BackNavigationListener,
        UpNavigationListener
}
