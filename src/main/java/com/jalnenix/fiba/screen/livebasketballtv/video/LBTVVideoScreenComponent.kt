/*
 * Dagger component that injects the video screen activity; its Builder is built from an
 * LBTVVideoScreenModule in createScreenComponent.
 */
package com.jalnenix.fiba.screen.livebasketballtv.video

import com.jalnenix.ffcommon.base.activity.di.ActivityComponent
import com.jalnenix.ffcommon.base.activity.di.ActivityComponentBuilder

interface LBTVVideoScreenComponent : ActivityComponent<LBTVVideoScreenActivity> {

    interface Builder :
        ActivityComponentBuilder<LBTVVideoScreenModule, LBTVVideoScreenComponent>
}
