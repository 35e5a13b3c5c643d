/*
 * Dagger component for LauncherScreenActivity; its builder takes a LauncherScreenModule, which the
 * activity supplies in createScreenComponent.
 */
package com.jalnenix.fiba.screen.launcher

import com.jalnenix.ffcommon.base.activity.di.ActivityComponent
import com.jalnenix.ffcommon.base.activity.di.ActivityComponentBuilder

import dagger.Component

interface LauncherScreenComponent : ActivityComponent<LauncherScreenActivity> {

    @Component.Builder
    interface Builder : ActivityComponentBuilder<LauncherScreenModule, LauncherScreenComponent>
}
