/*
 * Keeps a web page inside the app only for links on known hosts: the presenter fills internalUrls,
 * and any other link goes to the presenter instead of the WebView. It also builds its Dagger
 * component from the screen configuration and gives the bottom navigation bar the same presenter.
 */
package com.jalnenix.fiba.screen.webview.internalwebpage

import android.net.Uri
import android.os.Parcelable
import android.webkit.WebView

import com.jalnenix.ffcommon.base.activity.di.ActivityComponentBuilder
import com.jalnenix.fiba.R
import com.jalnenix.fiba.ext.toUri
import com.jalnenix.fiba.navigation.BottomNavigationContract
import com.jalnenix.fiba.navigation.BottomNavigationLayout
import com.jalnenix.fiba.screen.webview.WebScreenActivity

abstract class InternalWebPageActivity : WebScreenActivity() {
	var internalUrls = emptyList<String>()

	override final fun createScreenComponent(componentBuilder: ActivityComponentBuilder<*, *>, arguments: Parcelable?): InternalWebPageComponent {
		return (componentBuilder as InternalWebPageComponent.Builder)
			.activityModule(InternalWebPageModule(this, prepareConfiguration(arguments, { parseConfiguration(it) }) as InternalWebPageContract.Configuration))
			.build()
	}

	protected abstract fun parseConfiguration(uri: Uri): InternalWebPageContract.Configuration

	override final fun inject(component: Any?) = (component as InternalWebPageComponent?)?.injectMembers(this) ?: Unit

	/**
	 * Urls whose host is not one of the internal urls are handed to the presenter.
	 */
	override final fun overrideUrlLoading(view: WebView, url: String): Boolean? {
		val isInternal = internalUrls.firstOrNull { url.toUri().authority == it.toUri().authority } != null
		return if (!isInternal) {
			(screenPresenter as InternalWebPageContract.Presenter?)?.onUrlClicked(url)
			true
		} else null
	}

	override final fun getContentLayout(): Int = com.fiba.bcl.R.layout.screen_web_view

	/**
	 * Runs after the base setup so the WebView is configured first; the cast requires the screen
	 * presenter to implement the bottom navigation contract.
	 */
	override fun bindViews() {
		super.bindViews()
		findViewById<BottomNavigationLayout>(R.id.bottom_navigation).presenter = screenPresenter as BottomNavigationContract.Presenter
	}
}
