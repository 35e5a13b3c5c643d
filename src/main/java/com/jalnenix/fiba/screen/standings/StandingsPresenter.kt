/*
 * Drives the standings screen: on attach it subscribes to the standings stream from the loading
 * interactor, works out which tabs have data and which to select, and pushes the result to the
 * view on the main thread. The chosen tab lives in the presenter's StandingsConfiguration, which
 * onTabSelected replaces, so a later attach reselects it while it is still offered. Side
 * navigation, bottom navigation and back handling are passed straight to the injected presenters
 * and listener.
 */
package com.jalnenix.fiba.screen.standings

import com.jalnenix.ffcommon.base.mvp.ConfigurablePresenter
import com.jalnenix.ffcommon.base.navigation.sidenavigation.NavigationContract
import com.jalnenix.fiba.R
import com.jalnenix.fiba.activity.ScreenLocker
import com.jalnenix.fiba.analytics.FibaAnalyticsTracker
import com.jalnenix.fiba.navigation.BottomNavigationContract
import com.jalnenix.fiba.navigation.BottomNavigationPresenter
import com.jalnenix.fiba.navigation.FibaNavigationPresenter
import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import timber.log.Timber

class StandingsPresenter(
    private val backNavigationListener: BackNavigationListener,
    private val bottomNavigationPresenter: BottomNavigationPresenter,
    private val navigationPresenter: FibaNavigationPresenter,
    private val loadingInteractor: StandingsContract.StandingsDataLoadingInteractor,
    private val analyticsTracker: FibaAnalyticsTracker,
    private val screenLocker: ScreenLocker,
    configuration: StandingsConfiguration
) : ConfigurablePresenter<StandingsContract.View, StandingsConfiguration>(configuration), NavigationContract.Presenter,
    BottomNavigationContract.Presenter,
    BackNavigationListener,
    StandingsContract.Presenter {

    /**
     * Marks standings as the current entry in both the side menu and the bottom bar as soon as the
     * presenter is built.
     */
    init {
        navigationPresenter.selectedItemId = R.id.sidebar_standings
        bottomNavigationPresenter.selectedItemId = R.id.bottom_navigation_standings
    }

    override fun onTabSelected(standingsTab: StandingsTab) {
        // The screen view name is built from the tab's postfix, e.g. "Standings - Brackets".
        analyticsTracker.sendScreenView(String.format("Standings - %s", standingsTab.analyticsPostfix))
        updateConfiguration(StandingsConfiguration(standingsTab))
    }

    override fun attachView(view: StandingsContract.View) {
        super.attachView(view)
        // The loading state is shown before subscribing, so the view has feedback until the first
        // result or error arrives.
        getView()?.onLoading()
        // Fetching runs on the io scheduler, tab selection on computation and view updates on the
        // main thread; an error ends this subscription after the error state is shown and the
        // throwable is logged.
        addSubscription(loadingInteractor.standings
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.computation())
            .map { standings ->
                val tabs = mutableListOf<StandingsTab>()
                // Only tabs whose data is present are offered; a null list drops its tab.
                if (standings.groupStandings != null) {
                    tabs += StandingsTab.GROUP_PHASE
                }
                if (standings.brackets != null) {
                    tabs += StandingsTab.BRACKETS
                }
                // A previously chosen tab is kept only if it is still offered; otherwise a default
                // is picked below.
                val tab = configuration.selectedTab?.takeIf { tabs.contains(it) }
                val selectedTab = when {
                    tab == null -> when {
                        // The default is brackets once the group phase is finished, else group
                        // phase, and it becomes null if that tab is absent: a finished group phase
                        // with null brackets gives tabs [GROUP_PHASE] and no selection.
                        standings.isGroupPhaseFinished -> StandingsTab.BRACKETS.takeIf { tabs.contains(it) }
                        else -> StandingsTab.GROUP_PHASE.takeIf { tabs.contains(it) }
                    }
                    else -> tab
                }
                Triple(tabs, selectedTab, standings.isAnyMatchLive)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ (tabs, selectedTab, isAnyMatchLive) ->
                getView()?.apply {
                    when {
                        // No tabs means no data, so the tab strip is cleared and the empty state
                        // is shown.
                        tabs.isEmpty() -> {
                            showTabs(emptyList())
                            onNoData()
                        }
                        else -> {
                            showTabs(tabs)
                            selectedTab?.let { selectTab(it) }
                            onLoaded()
                        }
                    }
                    // The screen stays awake only while the latest result reports a live match;
                    // this runs after either branch.
                    screenLocker.setKeepScreenOn(isAnyMatchLive)
                }
            }, { throwable ->
                getView()?.onError()
                Timber.e(throwable)
            }))
    }

    override fun invalidateMenu() = bottomNavigationPresenter.invalidateMenu()

    override fun onBackButtonClicked() = backNavigationListener.onBackButtonClicked()

    override fun processBottomMenuItem(id: Int) = bottomNavigationPresenter.processBottomMenuItem(id)

    override fun attachBottomView(view: BottomNavigationContract.View) =
        bottomNavigationPresenter.attachBottomView(view)

    override fun processMenuItem(menuItemId: Int) = navigationPresenter.processMenuItem(menuItemId)

    override fun detachView() {
        navigationPresenter.viewReference.clear()
    }

    /**
     * A navigation view is attached to the side navigation presenter, not to this presenter's base
     * class.
     */
    override fun attachView(view: NavigationContract.View) {
        navigationPresenter.attachView(view)
    }

}
