/*
 * Hosts the crowd amp screen as the contract's view. createScreenComponent builds the Dagger
 * component from a module holding this activity and a configuration, and inject fills its members.
 * bindViews then wires the toolbar, the side navigation layout and the CTA button to the
 * presenter. The presenter calls displayCta to reveal the button and startIntent to launch the
 * intent it chose.
 */
package com.jalnenix.fiba.screen.crowdamp

import android.content.Intent
import android.os.Parcelable
import android.view.View

import com.fiba.bcl.R
import com.jalnenix.ffcommon.base.activity.di.ActivityComponentBuilder
import com.jalnenix.fiba.activity.FibaActivity
import com.jalnenix.fiba.activity.setupToolbar
import com.jalnenix.fiba.navigation.FibaNavigationLayout
import com.jalnenix.ffcommon.base.navigation.sidenavigation.NavigationContract

class CrowdAmpScreenActivity : FibaActivity(), CrowdAmpScreenContract.View {
    override fun createScreenComponent(componentBuilder: ActivityComponentBuilder<*, *>, savedInstanceState: Parcelable?): Any? {
        return (componentBuilder as CrowdAmpScreenComponent.Builder)
                .activityModule(CrowdAmpScreenModule(
                        activity = this,
                        configuration = prepareConfiguration(savedInstanceState, { defaultConfiguration }) { defaultConfiguration } as CrowdAmpScreenContract.Configuration
                ))
                .build()
    }

    override fun inject(component: Any?) {
        (component as CrowdAmpScreenComponent?)?.injectMembers(this)
    }

    override fun bindViews() {
        super.bindViews()
        setupToolbar(titleRes = R.string.crowdamp_screen_title, homeIconRes = R.drawable.menu_icon)
        // The cast holds because CrowdAmpScreenContract.Presenter extends
        // NavigationContract.Presenter.
        findViewById<FibaNavigationLayout>(R.id.navigation_layout)?.presenter = screenPresenter as NavigationContract.Presenter?
        findViewById<View>(com.jalnenix.fiba.R.id.screen_crowd_amp_cta)
                ?.setOnClickListener {
                    (screenPresenter as CrowdAmpScreenContract.Presenter?)?.performCtaAction()
                }
    }

    /**
     * The presenter calls this only when a crowd amp package name is known, and it also sets the
     * click listener on the button it shows.
     */
    override fun displayCta() {
        findViewById<View>(com.jalnenix.fiba.R.id.screen_crowd_amp_cta)?.apply {
            visibility = View.VISIBLE
            setOnClickListener {
                (screenPresenter as CrowdAmpScreenContract.Presenter?)?.performCtaAction()
            }
        }
    }

    override fun startIntent(intent: Intent) {
        startActivity(intent)
    }

    override fun getContentLayout(): Int = R.layout.screen_crowd_amp

    private val defaultConfiguration: CrowdAmpScreenContract.Configuration = object : CrowdAmpScreenContract.Configuration {
        override val authority: String = "crowdamp"
    }

}
