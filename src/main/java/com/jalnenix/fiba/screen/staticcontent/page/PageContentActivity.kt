/*
 * Sets up the page-style static content screen, which builds its configuration from a Uri and
 * creates its dependency graph through PageContentComponent. createScreenComponent runs first to
 * build the component, and inject then fills the activity's members from it.
 */
package com.jalnenix.fiba.screen.staticcontent.page

import android.os.Parcelable
import com.fiba.bcl.R
import com.jalnenix.ffcommon.base.activity.di.ActivityComponentBuilder
import com.jalnenix.fiba.screen.staticcontent.StaticContentActivity
import com.jalnenix.fiba.screen.staticcontent.StaticContentConfiguration
import com.jalnenix.fiba.screen.staticcontent.StaticContentContract
import com.jalnenix.fiba.screen.staticcontent.StaticContentModule

class PageContentActivity : StaticContentActivity() {

    /**
     * The component arrives untyped, so it is cast to PageContentComponent; if it is null, nothing
     * is injected.
     */
    override fun inject(component: Any?) {
        (component as PageContentComponent?)?.injectMembers(this)
    }

    override fun getContentLayout(): Int =
        R.layout.screen_page_content

    override fun createScreenComponent(componentBuilder: ActivityComponentBuilder<*, *>, savedInstanceState: Parcelable?) =
        (componentBuilder as PageContentComponent.Builder).activityModule(
            StaticContentModule(
                this,
                prepareConfiguration(savedInstanceState, {
                    // The lambda maps a Uri to the configuration: a path of /terms with
                    // analytics=Terms gives pageId "terms" and analytics name "Terms". The action
                    // menu id is always null here. A Uri with no path segments makes
                    // pathSegments[0] throw.
                    StaticContentConfiguration(it.pathSegments[0], it.getQueryParameter("analytics"), null)
                }) as StaticContentContract.Configuration
            )
        ).build()

}
