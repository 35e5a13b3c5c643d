/*
 * Declares the root screen's Dagger subcomponent. Its Builder takes both a RootContentModule and a
 * StaticContentModule before build.
 */
package com.jalnenix.fiba.screen.staticcontent.root

import com.jalnenix.ffcommon.base.activity.di.ActivityComponent
import com.jalnenix.ffcommon.base.activity.di.ActivityComponentBuilder
import com.jalnenix.fiba.screen.staticcontent.StaticContentModule
import dagger.Subcomponent

interface RootContentComponent : ActivityComponent<RootContentActivity> {
    @Subcomponent(modules = arrayOf(RootContentModule::class))
    interface Builder : ActivityComponentBuilder<StaticContentModule, RootContentComponent> {
        /**
         * Returns the builder type, so the activity can chain activityModule and build after it.
         */
        fun rootContentModule(rootContentModule: RootContentModule): ActivityComponentBuilder<StaticContentModule, RootContentComponent>
    }
}
