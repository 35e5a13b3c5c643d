/*
 * Hosts the standings screen, which has a toolbar, a locked side drawer, bottom navigation and a
 * tab strip bound to a view pager of standings tabs. The screen component is built around a
 * StandingsModule that carries the configuration prepared from saved state. Injection then fills
 * the pager configuration and the adapter. bindViews hands the one injected presenter to both
 * navigation layouts and to the pager. After that, the presenter drives the page list through
 * showTabs and selectTab.
 */
package com.jalnenix.fiba.screen.standings

import android.os.Parcelable
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import com.fiba.bcl.R
import com.google.android.material.tabs.TabLayout
import com.jalnenix.ffcommon.base.activity.di.ActivityComponentBuilder
import com.jalnenix.ffcommon.base.mvp.ViewPagerConfiguration
import com.jalnenix.ffcommon.base.navigation.sidenavigation.NavigationContract
import com.jalnenix.fiba.activity.FibaActivity
import com.jalnenix.fiba.activity.setupToolbar
import com.jalnenix.fiba.ext.post
import com.jalnenix.fiba.fragment.FragmentTabPagerAdapter
import com.jalnenix.fiba.navigation.BottomNavigationContract
import com.jalnenix.fiba.navigation.BottomNavigationLayout
import com.jalnenix.fiba.navigation.FibaNavigationLayout
import com.jalnenix.fiba.view.loadingview.LoadingView
import com.jalnenix.fiba.view.loadingview.TabsLoadingView
import com.jalnenix.fiba.R as FibaR

class StandingsActivity : FibaActivity(), StandingsContract.View {

    /**
     * The builder is cast to StandingsComponent.Builder, so any other builder type throws
     * ClassCastException.
     */
    override fun createScreenComponent(componentBuilder: ActivityComponentBuilder<*, *>, state: Parcelable?): Any? =
        (componentBuilder as StandingsComponent.Builder)
            .activityModule(StandingsModule(this, prepareConfiguration(state, { StandingsConfiguration() }) { StandingsConfiguration() } as StandingsConfiguration))
            .build()

    override fun inject(screenComponent: Any?) {
        (screenComponent as StandingsComponent?)?.injectMembers(this)
    }

    override fun bindViews() {
        super.bindViews()
        setupToolbar(titleRes = R.string.standings, displayHomeAsUp = false)
        // The drawer is locked closed, so it cannot be swiped open on this screen.
        findViewById<FibaNavigationLayout>(FibaR.id.navigation_layout).setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        // One presenter instance serves both layouts. This works because
        // StandingsContract.Presenter extends both navigation presenter contracts.
        findViewById<FibaNavigationLayout>(FibaR.id.navigation_layout).presenter = screenPresenter as NavigationContract.Presenter
        findViewById<BottomNavigationLayout>(FibaR.id.bottom_navigation).presenter = screenPresenter as BottomNavigationContract.Presenter
        pagerConfiguration.configure(findViewById(FibaR.id.view_pager))
        findViewById<TabLayout>(FibaR.id.tab_layout).setupWithViewPager(findViewById(FibaR.id.view_pager))
        findViewById<TextView>(FibaR.id.no_data_message).text = getString(R.string.no_data_message)
    }

    override val loadingViewDelegate: LoadingView get() {
        val delegate: LoadingView = super.loadingViewDelegate
        return TabsLoadingView.of(
            delegate,
            findViewById(FibaR.id.tab_layout),
            findViewById(FibaR.id.view_pager)
        )
    }

    /**
     * Both lateinit fields must be injected before bindViews or showTabs reads them; otherwise
     * access throws UninitializedPropertyAccessException.
     */
    lateinit var pagerConfiguration: ViewPagerConfiguration
    lateinit var adapter: FragmentTabPagerAdapter<StandingsTab>

    override fun getContentLayout() = R.layout.screen_standings


    override fun showTabs(tabs: List<StandingsTab>) {
        adapter.tabs = tabs
    }

    override fun selectTab(tab: StandingsTab) {
        val index = adapter.getItemPosition(tab)
        // Selection is posted to run later, and the null check skips it when the tab layout has no
        // tab at that index.
        post { findViewById<TabLayout>(FibaR.id.tab_layout).getTabAt(index)?.select() }

    }

}
