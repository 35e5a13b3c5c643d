package com.jalnenix.fiba.screen.webview

import com.jalnenix.ffcommon.base.mvp.BasePresenter
import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener

/**
 * Base presenter for web screens: loads the url from [getUrl] or shows an error when there is none.
 */
abstract class WebScreenPresenter(backNavigationListener: BackNavigationListener) : BasePresenter<WebScreenContract.View>(), BackNavigationListener by backNavigationListener, WebScreenContract.Presenter {

	override fun attachView(view: WebScreenContract.View) {
		super.attachView(view)
		// The loading state is shown before load, so a missing url still ends in onError.
		view.onLoading()
		load()
	}

	protected open fun load(): Unit? {
		val loadUrl = getUrl()
		// With a null url the view shows an error and no page is requested.
		return loadUrl?.let { view?.loadUrl(it) } ?: view?.onError()
	}

	abstract fun getUrl(): String?

	final override fun onScreenLoaded() {
		view?.onLoaded()
	}

}
