/*
 * Declares the standings MVP contract: the view shows and selects tabs and also acts as a loading
 * view, and the presenter reacts to tab selection.
 */
package com.jalnenix.fiba.screen.standings

import com.jalnenix.ffcommon.base.mvp.MvpPresenter
import com.jalnenix.ffcommon.base.mvp.application.RootView
import com.jalnenix.ffcommon.base.navigation.sidenavigation.NavigationContract
import com.jalnenix.fiba.navigation.BottomNavigationContract
import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener
import com.jalnenix.fiba.screen.brackets.BracketsContract
import com.jalnenix.fiba.screen.groupphase.GroupPhaseContract
import com.jalnenix.fiba.view.loadingview.LoadingView
import io.swagger.client.model.Standings
import rx.Observable

interface StandingsContract {

    interface View : RootView, LoadingView {
        fun showTabs(tabs: List<StandingsTab>)
        fun selectTab(tab: StandingsTab)
    }

    /**
     * The presenter is also a side-navigation presenter, a bottom-navigation presenter and a back
     * listener, which lets StandingsActivity give one instance to every navigation layout.
     */
    interface Presenter : MvpPresenter<View>, NavigationContract.Presenter, BottomNavigationContract.Presenter,
        BackNavigationListener {
        fun onTabSelected(standingsTab: StandingsTab): Unit?
    }

    //@formatter:off
    interface StandingsDataLoadingInteractor : BracketsContract.BracketsLoadingInteractor,
        GroupPhaseContract.GroupPhaseLoadingInteractor {

        /**
         * Adds a standings stream on top of the brackets and group phase loading interactors.
         */
        val standings: Observable<Standings>
    }
}
