/*
 * Contract for the play-by-play screen: a view with loading states that shows list rows, a
 * presenter that reacts to quarter choice, and an interactor that streams the play feed.
 */
package com.jalnenix.fiba.screen.playbyplay

import com.jalnenix.ffcommon.base.mvp.MvpPresenter
import com.jalnenix.ffcommon.base.mvp.ScreenView
import com.jalnenix.fiba.view.loadingview.LoadingView
import io.swagger.client.model.Play
import rx.Observable

interface PlayByPlayContract {

	interface View : ScreenView, LoadingView {
		fun showData(data: List<Any>): Unit?
	}

	interface Presenter : MvpPresenter<View> {
		fun onQuarterSelected(quarter: String)
	}

	interface LoadingInteractor {
		fun observePlayFeed(): Observable<List<Play>>
	}
}
