/*
 * Pairs a web screen view that can load a url and show loading states with a presenter told when
 * the page has finished loading.
 */
package com.jalnenix.fiba.screen.webview

import com.jalnenix.ffcommon.base.mvp.MvpPresenter
import com.jalnenix.ffcommon.base.mvp.application.RootView
import com.jalnenix.fiba.view.loadingview.LoadingView

interface WebScreenContract {

	interface View : RootView, LoadingView {

		fun loadUrl(url: String)

	}

	interface Presenter : MvpPresenter<View> {

		fun onScreenLoaded()

	}
}
