/*
 * Contract for the stats screen: the presenter pushes a mixed item list into the View, fed by the
 * interactor's stream, and the formatter builds titles from an event name and a season.
 */
package com.jalnenix.fiba.screen.statslist

import com.jalnenix.ffcommon.base.mvp.MvpPresenter
import com.jalnenix.ffcommon.base.mvp.ScreenView
import rx.Observable

interface StatsListContract {

    interface View : ScreenView {

        fun showList(feed: List<Any>): Unit?

    }

    interface Presenter : MvpPresenter<View>

    interface StatsListInteractor {
        fun observeFeed(): Observable<List<Any>>
    }

    interface StatsTitleFormatter {
        fun format(event: String, season: Int): String
    }

}
