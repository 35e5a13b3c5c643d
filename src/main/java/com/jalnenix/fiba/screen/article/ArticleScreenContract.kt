/*
 * MVP contract for the article screen. The view shows loading state, a mixed item list and the
 * share icon. The presenter handles url clicks, share clicks, page loads and bottom navigation.
 */
package com.jalnenix.fiba.screen.article

import com.jalnenix.ffcommon.base.mvp.MvpPresenter
import com.jalnenix.ffcommon.base.mvp.application.RootView
import com.jalnenix.fiba.navigation.BottomNavigationContract
import com.jalnenix.fiba.view.loadingview.LoadingView

interface ArticleScreenContract {

    interface View : RootView, LoadingView {

        fun setItems(data: List<Any>)
        fun showSharingIcon(show: Boolean)
    }

    interface Presenter : MvpPresenter<View>, BottomNavigationContract.Presenter {
        fun onUrlClicked(url: String)
        fun onShareClicked()
        fun onPageLoaded()
    }
}
