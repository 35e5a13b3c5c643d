/*
 * Declares the video hub MVP contract. Presenter bundles the MVP, side navigation, bottom
 * navigation and back navigation roles, so one object can serve all of them. View adds
 * setCategories to the root and loading callbacks.
 */
package com.jalnenix.fiba.screen.videohub

import android.net.Uri
import com.jalnenix.ffcommon.base.mvp.MvpPresenter
import com.jalnenix.ffcommon.base.mvp.application.RootView
import com.jalnenix.ffcommon.base.navigation.sidenavigation.NavigationContract
import com.jalnenix.fiba.navigation.BottomNavigationContract
import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener
import com.jalnenix.fiba.screen.configuration.FibaConfiguration
import com.jalnenix.fiba.view.loadingview.LoadingView
import io.swagger.client.model.VideoCategory

interface VideoHubContract {
    interface Presenter : MvpPresenter<View>, NavigationContract.Presenter, BottomNavigationContract.Presenter, BackNavigationListener

    interface View : RootView, LoadingView {
        fun setCategories(categories: List<VideoCategory>)
    }

    interface Configuration : FibaConfiguration {
        /**
         * By default the URI builder is returned unchanged, so no parameters are added.
         */
        override fun applyParams(builder: Uri.Builder): Uri.Builder = builder

        companion object
    }
}
