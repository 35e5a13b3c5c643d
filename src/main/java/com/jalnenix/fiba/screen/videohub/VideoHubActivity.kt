/*
 * Runs the video hub screen: it builds its dependency component from a VideoHubModule, injects
 * itself, then sets up the toolbar, a locked side drawer, bottom navigation and scrollable tabs
 * bound to a view pager. The injected pager configuration installs the pager adapter during
 * bindViews. Later, when the presenter calls setCategories, the list goes into that same adapter,
 * so categories can only be shown after bindViews has run. Loading, empty and error states go
 * through a delegate that also covers the tabs and the pager.
 */
package com.jalnenix.fiba.screen.videohub

import android.os.Parcelable
import androidx.drawerlayout.widget.DrawerLayout
import com.fiba.bcl.R
import com.google.android.material.tabs.TabLayout
import com.jalnenix.ffcommon.base.activity.di.ActivityComponentBuilder
import com.jalnenix.ffcommon.base.mvp.ViewPagerConfiguration
import com.jalnenix.ffcommon.base.navigation.sidenavigation.NavigationContract
import com.jalnenix.fiba.activity.FibaActivity
import com.jalnenix.fiba.activity.setupToolbar
import com.jalnenix.fiba.navigation.BottomNavigationContract
import com.jalnenix.fiba.view.loadingview.LoadingView
import com.jalnenix.fiba.view.loadingview.TabsLoadingView
import io.swagger.client.model.VideoCategory
import javax.inject.Inject
import androidx.viewpager.widget.ViewPager
import com.jalnenix.fiba.navigation.BottomNavigationLayout
import com.jalnenix.fiba.navigation.FibaNavigationLayout

class VideoHubActivity : FibaActivity(), VideoHubContract.View {

    /**
     * Each of these views is looked up by id every time it is read, not cached.
     */
    private val navigation_layout get() = findViewById<FibaNavigationLayout>(R.id.navigation_layout)
    private val bottom_navigation get() = findViewById<BottomNavigationLayout>(R.id.bottom_navigation)
    private val tab_layout get() = findViewById<TabLayout>(R.id.tab_layout)
    private val view_pager get() = findViewById<ViewPager>(R.id.view_pager)

    @Inject
    @JvmField
    var pagerConfiguration: ViewPagerConfiguration? = null

    /**
     * The builder must be a VideoHubComponent.Builder or the cast throws; the module gets this
     * activity.
     */
    override fun createScreenComponent(componentBuilder: ActivityComponentBuilder<*, *>, screenState: Parcelable?): Any {
        return (componentBuilder as VideoHubComponent.Builder)
                .activityModule(VideoHubModule(this))
                .build()
    }

    /**
     * A null component skips injection, which leaves pagerConfiguration null and the pager without
     * an adapter.
     */
    override fun inject(component: Any?) {
        (component as VideoHubComponent?)?.injectMembers(this)
    }

    override fun bindViews() {
        super.bindViews()

        setupToolbar(homeIconRes = R.drawable.menu_icon, titleRes = R.string.videos)

        // The drawer is locked closed, so swiping cannot open it.
        navigation_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        // Both casts work because VideoHubContract.Presenter extends the side and bottom
        // navigation presenter contracts.
        navigation_layout.presenter = screenPresenter as NavigationContract.Presenter
        bottom_navigation.presenter = screenPresenter as BottomNavigationContract.Presenter

        // The adapter has to be set before setupWithViewPager so the tab layout can read the page
        // count and titles from it.
        pagerConfiguration?.configure(view_pager)
        tab_layout.setupWithViewPager(view_pager)
        tab_layout.tabMode = TabLayout.MODE_SCROLLABLE
    }

    /**
     * A new combined delegate is built on every read, wrapping the base delegate together with the
     * tabs and the pager.
     */
    override val loadingViewDelegate: LoadingView get() {
        return TabsLoadingView.of(super.loadingViewDelegate, tab_layout, view_pager)
    }

    override fun setCategories(categories: List<VideoCategory>) {
        // This relies on the adapter installed in bindViews being a VideoHubPagerAdapter.
        val pagerAdapter = view_pager.adapter as VideoHubPagerAdapter

        pagerAdapter.items = categories
        // Notifying makes the pager call getCount and getItemPosition again, and rebuild pages
        // against the new list.
        pagerAdapter.notifyDataSetChanged()
    }

    override fun getContentLayout(): Int = R.layout.screen_video_hub
}
