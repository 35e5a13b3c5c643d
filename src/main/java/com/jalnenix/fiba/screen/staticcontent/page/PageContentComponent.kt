/*
 * Declares the page screen's Dagger subcomponent. The Builder is given a StaticContentModule by
 * the activity and pulls in PageContentModule for the presenter binding.
 */
package com.jalnenix.fiba.screen.staticcontent.page

import com.jalnenix.ffcommon.base.activity.di.ActivityComponent
import com.jalnenix.ffcommon.base.activity.di.ActivityComponentBuilder
import com.jalnenix.fiba.screen.staticcontent.StaticContentModule
import dagger.Subcomponent

interface PageContentComponent : ActivityComponent<PageContentActivity> {
    @Subcomponent(modules = [PageContentModule::class])
    interface Builder : ActivityComponentBuilder<StaticContentModule, PageContentComponent>
}
