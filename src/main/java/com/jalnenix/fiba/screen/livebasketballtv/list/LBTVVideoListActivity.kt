/*
 * Hosts the live basketball TV video list. The Dagger component is built with this activity's
 * module, and the toolbar and bottom navigation are wired to the screen presenter. When the
 * presenter asks for showLBTV, a single CategoryVideoFragment is placed in the container.
 */
package com.jalnenix.fiba.screen.livebasketballtv.list

import android.os.Parcelable

import androidx.drawerlayout.widget.DrawerLayout

import com.fiba.bcl.R
import com.jalnenix.ffcommon.base.activity.di.ActivityComponentBuilder
import com.jalnenix.fiba.activity.FibaActivity
import com.jalnenix.fiba.activity.setupToolbar
import com.jalnenix.fiba.navigation.BottomNavigationContract
import com.jalnenix.fiba.navigation.BottomNavigationLayout
import com.jalnenix.fiba.navigation.FibaNavigationLayout
import com.jalnenix.fiba.screen.medialist.categoryvideo.CategoryVideoFragment

import io.swagger.client.model.VideoCategory

class LBTVVideoListActivity : FibaActivity(), LBTVVideoListContract.View {
    override fun createScreenComponent(
        componentBuilder: ActivityComponentBuilder<*, *>,
        configuration: Parcelable?
    ): Any = (componentBuilder as LBTVVideoListComponent.Builder)
        .activityModule(LBTVVideoListModule(this))
        .build()

    override fun inject(component: Any?) {
        (component as LBTVVideoListComponent?)?.injectMembers(this)
    }

    override fun getContentLayout(): Int = R.layout.screen_lbtv_list

    override fun bindViews() {
        super.bindViews()
        setupToolbar(homeIconRes = R.drawable.back_icon, titleRes = R.string.menu_tv)
        // Locked closed so the side drawer cannot be swiped open on this screen.
        findViewById<FibaNavigationLayout>(com.jalnenix.fiba.R.id.navigation_layout)
            .setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        // The cast holds because LBTVVideoListContract.Presenter extends
        // BottomNavigationContract.Presenter, so the bar drives the same presenter.
        findViewById<BottomNavigationLayout>(com.jalnenix.fiba.R.id.bottom_navigation).presenter =
            screenPresenter as BottomNavigationContract.Presenter
    }

    override fun showLBTV(category: VideoCategory) {
        supportFragmentManager?.run {
            // The presenter calls showLBTV on every attach, and after recreation the fragment
            // manager may already hold the fragment; adding only when the container is empty
            // avoids stacking duplicates.
            if (findFragmentById(com.jalnenix.fiba.R.id.lbtv_container) == null) {
                beginTransaction()
                    .replace(
                        com.jalnenix.fiba.R.id.lbtv_container,
                        CategoryVideoFragment.newInstance(category, true),
                        CategoryVideoFragment::class.java.name
                    )
                    .commit()
            }
        }
    }
}
