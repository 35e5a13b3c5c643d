/*
 * Defines the MVP contract of the latest screen. The View shows rows, loading state and the
 * animated toolbar. The Presenter receives item clicks, near-top signals and favorite selection,
 * and also serves both navigation contracts.
 */
package com.jalnenix.fiba.screen.latest

import android.net.Uri

import com.jalnenix.ffcommon.base.mvp.MvpPresenter
import com.jalnenix.ffcommon.base.mvp.application.RootView
import com.jalnenix.ffcommon.base.navigation.sidenavigation.NavigationContract
import com.jalnenix.fiba.navigation.BottomNavigationContract
import com.jalnenix.fiba.screen.configuration.FibaConfiguration
import com.jalnenix.fiba.view.loadingview.LoadingView

import io.swagger.client.model.Article
import io.swagger.client.model.Gallery
import io.swagger.client.model.Game
import io.swagger.client.model.MediaItem

interface LatestScreenContract {

    interface View : RootView, LoadingView {
        fun setData(data: List<Any>)
        fun showToolbar()
        fun hideToolbar()
    }

    interface Presenter : MvpPresenter<View>, NavigationContract.Presenter, BottomNavigationContract.Presenter {
        fun onArticleClicked(article: Article)
        fun onGameClicked(game: Game)
        fun onLiveHeroClickListener()
        fun onVideoClicked(video: MediaItem)
        fun onGalleryClicked(gallery: Gallery)
        fun onLeavingTop()
        fun onApproachingTop()
        fun onSelectFavsClicked()
    }

    interface Configuration : FibaConfiguration {
        /**
         * By default the URI builder is returned unchanged and no query parameters are added.
         */
        override fun applyParams(builder: Uri.Builder): Uri.Builder = builder

        /**
         * The empty companion object gives a receiver for extension functions declared on
         * Configuration.Companion.
         */
        companion object
    }
}
