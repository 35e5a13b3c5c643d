/*
 * Dagger component for the video list activity that also extends CategoryVideoParentComponent; its
 * Builder takes an LBTVVideoListModule, as createScreenComponent expects.
 */
package com.jalnenix.fiba.screen.livebasketballtv.list

import com.jalnenix.ffcommon.base.activity.di.ActivityComponent
import com.jalnenix.ffcommon.base.activity.di.ActivityComponentBuilder
import com.jalnenix.fiba.screen.medialist.categoryvideo.CategoryVideoParentComponent

interface LBTVVideoListComponent : ActivityComponent<LBTVVideoListActivity>,
    CategoryVideoParentComponent {

    interface Builder : ActivityComponentBuilder<LBTVVideoListModule, LBTVVideoListComponent>
}
