/*
 * Menu screen subcomponent injecting MenuScreenActivity, with a builder taking a MenuScreenModule,
 * as MenuScreenActivity.createScreenComponent uses it.
 */
package com.jalnenix.fiba.screen.menu

import com.jalnenix.ffcommon.base.activity.di.ActivityComponent
import com.jalnenix.ffcommon.base.activity.di.ActivityComponentBuilder

import dagger.Subcomponent

@MenuScreenScope
@Subcomponent(modules = [MenuScreenModule::class])
interface MenuScreenComponent : ActivityComponent<MenuScreenActivity> {
    @Subcomponent.Builder
    interface Builder : ActivityComponentBuilder<MenuScreenModule, MenuScreenComponent>
}
