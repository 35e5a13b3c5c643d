/*
 * Sets up the root static content screen, which adds a toolbar title and a bottom navigation bar
 * to the shared static content screen. createScreenComponent builds the Dagger component from the
 * Uri configuration. After the base class binds its views, bindViews attaches the screen presenter
 * to the bottom navigation view. When the bottom navigation build flag is on, it also locks the
 * navigation drawer closed.
 */
package com.jalnenix.fiba.screen.staticcontent.root

import android.os.Parcelable
import androidx.drawerlayout.widget.DrawerLayout.LOCK_MODE_LOCKED_CLOSED
import com.jalnenix.ffcommon.base.activity.di.ActivityComponentBuilder
import com.jalnenix.fiba.BuildConfig
import com.jalnenix.fiba.R
import com.jalnenix.fiba.activity.setupToolbar
import com.jalnenix.fiba.navigation.BottomNavigationContract
import com.jalnenix.fiba.navigation.BottomNavigationLayout
import com.jalnenix.fiba.navigation.FibaNavigationLayout
import com.jalnenix.fiba.screen.staticcontent.StaticContentActivity
import com.jalnenix.fiba.screen.staticcontent.StaticContentModule

class RootContentActivity : StaticContentActivity() {

    override fun inject(component: Any?) {
        (component as RootContentComponent?)?.injectMembers(this)
    }

    /**
     * The configuration is prepared twice from the same saved state and Uri. One copy goes to
     * RootContentModule, which provides RootContentConfiguration to RootContentPresenter. The
     * other goes to StaticContentModule. rootContentModule must be called before activityModule,
     * because it returns the builder that the chain goes on with.
     */
    override fun createScreenComponent(componentBuilder: ActivityComponentBuilder<*, *>, savedInstanceState: Parcelable?) =
        (componentBuilder as RootContentComponent.Builder)
            .rootContentModule(
                RootContentModule(
                    prepareConfiguration(savedInstanceState, { uri ->
                        RootContentConfiguration.create(uri)
                    }) as RootContentConfiguration
                )
            )
            .activityModule(
                StaticContentModule(
                    this,
                    prepareConfiguration(savedInstanceState, { uri ->
                        RootContentConfiguration.create(uri)
                    }) as RootContentConfiguration
                )
            ).build()

    /**
     * Titles are shown in the toolbar set up by setupToolbar.
     */
    override fun setTitle(title: String) {
        setupToolbar(title = title)
    }

    override fun getContentLayout(): Int =
        com.fiba.bcl.R.layout.screen_root_content

    override fun bindViews() {
        // The base views are bound first, so the layout is in place before the lookups below.
        super.bindViews()
        // When bottom navigation is enabled, the drawer stays locked closed, so the two kinds of
        // navigation are never open at once.
        if (BuildConfig.BOTTOM_NAVIGATION_ENABLED) {
            findViewById<FibaNavigationLayout>(R.id.navigation_layout).setDrawerLockMode(LOCK_MODE_LOCKED_CLOSED)
        }
        // The cast only holds while screenPresenter implements BottomNavigationContract.Presenter,
        // as RootContentPresenter does.
        findViewById<BottomNavigationLayout>(R.id.bottom_navigation)
            .presenter = screenPresenter as BottomNavigationContract.Presenter
    }
}
