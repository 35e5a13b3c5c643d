/*
 * Holds the presenter logic shared by social feed screens. Subclasses supply loadPage, which runs
 * with the current offset when a view attaches and again whenever the last item becomes visible.
 * Post taps and link taps become URL navigation, and bottom, back and up navigation are delegated
 * to the injected objects.
 */
package com.jalnenix.fiba.screen.social.base

import android.net.Uri
import android.webkit.URLUtil

import com.jalnenix.ffcommon.base.mvp.BasePresenter
import com.jalnenix.fiba.R
import com.jalnenix.fiba.navigation.BottomNavigationContract
import com.jalnenix.fiba.navigation.BottomNavigationPresenter
import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener
import com.jalnenix.fiba.navigation.base.UrlNavigationCommand
import com.jalnenix.fiba.navigation.upnavigation.UpNavigationListener

import io.swagger.client.model.SocialPost

import timber.log.Timber

abstract class SocialPresenter(backNavigationListener: BackNavigationListener,
	                       bottomNavigationPresenter: BottomNavigationPresenter,
	                       private val urlNavigationCommand: UrlNavigationCommand,
	                       protected val interactor: SocialContract.SocialInteractor, val feedPageSize: Int,
	                       upNavigationListener: UpNavigationListener)
	: BasePresenter<SocialContract.View>(), BottomNavigationContract.Presenter by bottomNavigationPresenter, BackNavigationListener by backNavigationListener, UpNavigationListener by upNavigationListener, SocialContract.Presenter {

	/**
	 * This class only reads offset; attach and scroll both pass its current value.
	 */
	var offset = 0

	init {
		// Marks the social tab as selected in the bottom navigation as soon as the presenter is
		// built.
		bottomNavigationPresenter.selectedItemId = R.id.bottom_navigation_social
	}

	override fun attachView(view: SocialContract.View) {
		super.attachView(view)
		// Loading follows super.attachView, so the view is attached before the page request
		// starts.
		loadPage(offset)
	}


	override fun onScrollLastItemVisible() {
		loadPage(offset)
	}

	abstract fun loadPage(offset: Int)

	override fun onSocialPostClicked(post: SocialPost) {
		// The post link is parsed without the validity check that onLinkClick applies.
		val link = Uri.parse(post.link)
		urlNavigationCommand.navigate(link)
	}

	override fun onLinkClick(link: String) {
		// Links that fail URLUtil.isValidUrl are logged and ignored rather than navigated.
		if (URLUtil.isValidUrl(link)) {
			urlNavigationCommand.navigate(Uri.parse(link))
		} else {
			Timber.e("Unexpected link format %s", link)
		}
	}
}
