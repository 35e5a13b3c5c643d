/*
 * Shows the qualifiers web page. It builds the screen's injection component from a configuration
 * restored from the launch parcelable, then injects itself. It uses the shared web view layout,
 * sets up a back-arrow toolbar with the qualifiers title, and gives the screen presenter to the
 * bottom navigation bar.
 */
package com.jalnenix.fiba.screen.webview.qualifiers

import android.os.Parcelable

import com.fiba.bcl.R
import com.jalnenix.ffcommon.base.activity.di.ActivityComponentBuilder
import com.jalnenix.fiba.activity.setupToolbar
import com.jalnenix.fiba.navigation.BottomNavigationContract
import com.jalnenix.fiba.navigation.BottomNavigationLayout
import com.jalnenix.fiba.screen.webview.WebScreenActivity

class QualifiersActivity : WebScreenActivity() {
    override fun createScreenComponent(componentBuilder: ActivityComponentBuilder<*, *>, parcelable: Parcelable?): Any {
        // The builder is cast to the qualifiers builder, and the lambda rebuilds the configuration
        // from a Uri through create.
        @Suppress("UNCHECKED_CAST")
        val component = (componentBuilder as QualifiersComponent.Builder)
            .activityModule(QualifiersModule(this, prepareConfiguration(parcelable, { QualifiersContract.Configuration.create(it) }) as QualifiersContract.Configuration))
            .build()
        return component
    }

    override fun inject(component: Any?) {
        (component as QualifiersComponent?)?.injectMembers(this)
    }

    public override fun getContentLayout(): Int = R.layout.screen_web_view

    override fun bindViews() {
        super.bindViews()
        setupToolbar(homeIconRes = R.drawable.back_icon, titleRes = R.string.menu_qualifiers)
        // The cast relies on screenPresenter implementing QualifiersContract.Presenter, which
        // extends BottomNavigationContract.Presenter.
        findViewById<BottomNavigationLayout>(com.jalnenix.fiba.R.id.bottom_navigation)
            .presenter = screenPresenter as BottomNavigationContract.Presenter
    }
}
