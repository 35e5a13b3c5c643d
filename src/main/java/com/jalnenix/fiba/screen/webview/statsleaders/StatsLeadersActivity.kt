/*
 * Builds the injection component for the stats-leaders web screen. The parcelable becomes a
 * StatsLeadersContract.Configuration, which goes into a StatsLeadersModule together with this
 * activity before the component is built and used by inject. bindViews then sets a titled toolbar
 * and hands the screen presenter to the bottom navigation layout, so screenPresenter must already
 * be set when bindViews runs.
 */
package com.jalnenix.fiba.screen.webview.statsleaders

import android.os.Parcelable

import com.fiba.bcl.R
import com.jalnenix.ffcommon.base.activity.di.ActivityComponentBuilder
import com.jalnenix.fiba.activity.setupToolbar
import com.jalnenix.fiba.navigation.BottomNavigationContract
import com.jalnenix.fiba.navigation.BottomNavigationLayout
import com.jalnenix.fiba.screen.webview.WebScreenActivity

class StatsLeadersActivity : WebScreenActivity() {

    override fun createScreenComponent(
        componentBuilder: ActivityComponentBuilder<*, *>,
        parcelable: Parcelable?
    ): Any {
        // The cast fails if any builder other than StatsLeadersComponent.Builder is passed in.
        return (componentBuilder as StatsLeadersComponent.Builder)
            .activityModule(
                StatsLeadersModule(
                    this, prepareConfiguration(parcelable, { uri ->
                        StatsLeadersContract.Configuration.create(uri)
                    }) as StatsLeadersContract.Configuration
                )
            )
            .build()
    }

    /**
     * A null component leaves the members uninjected.
     */
    override fun inject(component: Any?) {
        (component as StatsLeadersComponent?)?.injectMembers(this)
    }

    override fun bindViews() {
        super.bindViews()
        setupToolbar(titleRes = R.string.menu_stats_leaders)
        // The id comes from com.jalnenix.fiba.R, not the imported com.fiba.bcl.R. The cast holds
        // because StatsLeadersContract.Presenter extends BottomNavigationContract.Presenter.
        findViewById<BottomNavigationLayout>(com.jalnenix.fiba.R.id.bottom_navigation)
            .presenter = screenPresenter as BottomNavigationContract.Presenter
    }

    override fun getContentLayout() = R.layout.screen_web_view
}
