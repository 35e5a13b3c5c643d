/*
 * Defines how the social feed screen, its presenter and its data source talk to each other. The
 * presenter also acts as the list's last-item-visible listener. It asks the interactor for an
 * Observable list of posts from a given offset. Results go to the view through setItems or
 * addItems, and the view toggles a separate list loading indicator.
 */
package com.jalnenix.fiba.screen.social.base

import com.jalnenix.ffcommon.base.mvp.MvpPresenter
import com.jalnenix.ffcommon.base.mvp.ScreenView
import com.jalnenix.fiba.navigation.BottomNavigationContract
import com.jalnenix.fiba.navigation.upnavigation.UpNavigationListener
import com.jalnenix.fiba.view.loadingview.LoadingView
import com.jalnenix.fiba.view.paging.OnRecyclerViewLastItemVisibleListener

import io.swagger.client.model.SocialPost

import rx.Observable

interface SocialContract {

	interface View : ScreenView, LoadingView {
		fun setListLoadingIndicatorVisibility(visibility: Boolean)

		fun setItems(items: List<SocialPost>)

		fun addItems(items: List<SocialPost>)

	}

	interface Presenter : MvpPresenter<View>, BottomNavigationContract.Presenter, UpNavigationListener, OnRecyclerViewLastItemVisibleListener {
		fun onSocialPostClicked(post: SocialPost)

		fun onLinkClick(link: String)

	}

	interface SocialInteractor {

		fun observeSocialFeed(offset: Int): Observable<List<SocialPost>>

	}

}
