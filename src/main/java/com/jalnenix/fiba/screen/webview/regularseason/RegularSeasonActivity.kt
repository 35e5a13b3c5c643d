/*
 * Builds the dependency component for the regular-season web screen: createScreenComponent turns
 * the incoming parcelable into a RegularSeasonContract.Configuration, pairs it with this activity
 * in a RegularSeasonModule and builds the component, which inject then uses to fill this
 * activity's members. bindViews sets a toolbar with the menu icon after the base views are bound.
 */
package com.jalnenix.fiba.screen.webview.regularseason

import android.os.Parcelable

import com.fiba.bcl.R
import com.jalnenix.ffcommon.base.activity.di.ActivityComponentBuilder
import com.jalnenix.fiba.activity.setupToolbar
import com.jalnenix.fiba.screen.webview.WebScreenActivity

class RegularSeasonActivity : WebScreenActivity() {

    override fun createScreenComponent(
        componentBuilder: ActivityComponentBuilder<*, *>,
        parcelable: Parcelable?
    ): Any {
        // The cast fails unless the builder passed in is a RegularSeasonComponent.Builder, and the
        // lambda lets a Uri be turned back into a Configuration.
        return (componentBuilder as RegularSeasonComponent.Builder)
            .activityModule(
                RegularSeasonModule(
                    this, prepareConfiguration(parcelable, { uri ->
                        RegularSeasonContract.Configuration.create(uri)
                    }) as RegularSeasonContract.Configuration
                )
            )
            .build()
    }

    /**
     * A null component leaves the members uninjected instead of failing.
     */
    override fun inject(component: Any?) {
        (component as RegularSeasonComponent?)?.injectMembers(this)
    }

    override fun bindViews() {
        super.bindViews()
        setupToolbar(homeIconRes = R.drawable.menu_icon)
    }

    override fun getContentLayout() = R.layout.screen_web_view
}
