/*
 * Hosts the latest content screen and acts as the View side of LatestScreenContract. It builds its
 * DI component from a LatestScreenModule and gets a recycler configuration injected. bindViews
 * sets up navigation, with a locked drawer when bottom navigation is on or a menu toolbar
 * otherwise, then gives screenPresenter to both navigation layouts and configures the list. Rows
 * arrive through setData. showToolbar and hideToolbar fade the shadow and logo and blend the
 * toolbar color, all over one shared duration.
 */
package com.jalnenix.fiba.screen.latest

import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Parcelable
import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout

import com.jalnenix.ffcommon.base.activity.di.ActivityComponentBuilder
import com.jalnenix.ffcommon.base.adapter.ListDelegateAdapter
import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration
import com.jalnenix.ffcommon.base.navigation.sidenavigation.NavigationContract
import com.jalnenix.ffcommon.base.ui.recycler.OmniRecyclerView
import com.jalnenix.fiba.BuildConfig
import com.jalnenix.fiba.R
import com.jalnenix.fiba.activity.FibaActivity
import com.jalnenix.fiba.activity.setupToolbar
import com.jalnenix.fiba.ext.getColorCompat
import com.jalnenix.fiba.navigation.BottomNavigationContract
import com.jalnenix.fiba.navigation.BottomNavigationLayout
import com.jalnenix.fiba.navigation.FibaNavigationLayout
import javax.inject.Inject

class LatestScreenActivity : FibaActivity(), LatestScreenContract.View {

    /**
     * Duration in milliseconds shared by all three toolbar animations, so they finish together.
     */
    private val toolbarAnimationDuration = 300L

    @Inject
    @JvmField
    var recyclerConfiguration: RecyclerViewConfiguration? = null

    override fun getContentLayout(): Int = com.fiba.bcl.R.layout.screen_latest

    override fun createScreenComponent(
        componentBuilder: ActivityComponentBuilder<*, *>,
        parcelable: Parcelable?
    ): Any {
        // The cast requires the builder passed in to be a LatestScreenComponent.Builder; the
        // module gets this activity as its argument.
        return (componentBuilder as LatestScreenComponent.Builder)
            .activityModule(LatestScreenModule(this))
            .build()
    }

    override fun inject(screenComponent: Any) = (screenComponent as LatestScreenComponent)
        .injectMembers(this)

    override fun bindViews() {
        super.bindViews()
        if (BuildConfig.BOTTOM_NAVIGATION_ENABLED) {
            findViewById<FibaNavigationLayout>(R.id.navigation_layout).setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        } else {
            setupToolbar(homeIconRes = com.fiba.bcl.R.drawable.menu_icon)
        }
        // These casts succeed when screenPresenter is a LatestScreenContract.Presenter, which
        // extends both navigation presenter contracts.
        findViewById<FibaNavigationLayout>(R.id.navigation_layout).presenter = screenPresenter as NavigationContract.Presenter
        findViewById<BottomNavigationLayout>(R.id.bottom_navigation).presenter = screenPresenter as BottomNavigationContract.Presenter
        recyclerConfiguration?.configure(findViewById<OmniRecyclerView>(R.id.recycler_view))
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A new intent that carries a data URI recreates the activity so the screen is rebuilt;
        // intents without data change nothing here.
        if (intent?.data !=null){
            recreate()
        }
    }

    override fun setData(data: List<Any>) {
        // The background is set only for a non-empty list and is not reset when a later list is
        // empty.
        if (data.isNotEmpty()) {
            findViewById<OmniRecyclerView>(R.id.recycler_view).setBackgroundResource(com.fiba.bcl.R.color.colorLatestBackground)
        }
        (findViewById<OmniRecyclerView>(R.id.recycler_view).adapter as ListDelegateAdapter<Any>).setItems(data)
    }


    override fun showToolbar() {
        // Fades the shadow and logo in while the toolbar goes from transparent to its background
        // color; ArgbEvaluator blends the colors channel by channel.
        AnimatorSet().apply {
            playTogether(
                listOf(
                    ObjectAnimator.ofFloat(findViewById<View>(R.id.shadow), "alpha", 0f, 1f).apply {
                        duration = toolbarAnimationDuration
                    },
                    ObjectAnimator.ofFloat(findViewById<ImageView>(R.id.toolbar_logo), "alpha", 0f, 1f).apply {
                        duration = toolbarAnimationDuration
                    },
                    ObjectAnimator.ofObject(
                        findViewById<Toolbar>(R.id.toolbar),
                        "backgroundColor",
                        ArgbEvaluator(),
                        resources.getColorCompat(android.R.color.transparent),
                        resources.getColorCompat(com.fiba.bcl.R.color.toolbar_background_color)
                    ).apply {
                        duration = toolbarAnimationDuration
                    }
                ))
            start()
        }
    }

    override fun hideToolbar() {
        // Reverse of showToolbar: each animation starts from its fully visible value, so calling
        // it while already hidden makes the views jump to visible before fading out.
        AnimatorSet().apply {
            playTogether(
                listOf(
                    ObjectAnimator.ofFloat(findViewById<View>(R.id.shadow), "alpha", 1f, 0f).apply {
                        duration = toolbarAnimationDuration
                    },
                    ObjectAnimator.ofFloat(findViewById<ImageView>(R.id.toolbar_logo), "alpha", 1f, 0f).apply {
                        duration = toolbarAnimationDuration
                    },
                    ObjectAnimator.ofObject(
                        findViewById<Toolbar>(R.id.toolbar),
                        "backgroundColor",
                        ArgbEvaluator(),
                        resources.getColorCompat(com.fiba.bcl.R.color.toolbar_background_color),
                        resources.getColorCompat(android.R.color.transparent)
                    ).apply {
                        duration = toolbarAnimationDuration
                    }
                ))
            start()
        }
    }
}
