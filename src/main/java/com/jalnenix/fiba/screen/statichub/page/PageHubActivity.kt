/*
 * Sets up a static hub page screen: prepareConfiguration gets the parcelled configuration plus a
 * Uri parser, and its result feeds a StaticHubModule that builds the PageHubComponent, which then
 * injects this activity.
 */
package com.jalnenix.fiba.screen.statichub.page

import android.os.Parcelable

import com.fiba.bcl.R
import com.jalnenix.ffcommon.base.activity.di.ActivityComponentBuilder
import com.jalnenix.fiba.screen.statichub.StaticHubActivity
import com.jalnenix.fiba.screen.statichub.StaticHubConfiguration
import com.jalnenix.fiba.screen.statichub.StaticHubModule

class PageHubActivity : StaticHubActivity() {
    override fun inject(component: Any?) {
        (component as PageHubComponent?)?.injectMembers(this)
    }

    override fun createScreenComponent(componentBuilder: ActivityComponentBuilder<*, *>, configuration: Parcelable?): Any {
        val hubConfiguration = prepareConfiguration(configuration, {
            // Hub name comes from the first path segment and analytics name from the optional
            // analytics query parameter; a Uri with an empty path throws here.
            StaticHubConfiguration(it.pathSegments[0], it.getQueryParameter("analytics"))
        }) as StaticHubConfiguration
        return (componentBuilder as PageHubComponent.Builder)
                .activityModule(StaticHubModule(this, hubConfiguration))
                .build()
    }

    override fun getContentLayout(): Int = R.layout.screen_page_hub
}
