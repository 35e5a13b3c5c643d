/*
 * Declares the DI component that injects LatestScreenActivity; its nested Builder builds it from a
 * LatestScreenModule.
 */
package com.jalnenix.fiba.screen.latest

import com.jalnenix.ffcommon.base.activity.di.ActivityComponent
import com.jalnenix.ffcommon.base.activity.di.ActivityComponentBuilder

interface LatestScreenComponent : ActivityComponent<LatestScreenActivity> {

    interface Builder : ActivityComponentBuilder<LatestScreenModule, LatestScreenComponent>

}
