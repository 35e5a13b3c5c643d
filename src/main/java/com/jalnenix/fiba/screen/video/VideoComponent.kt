/*
 * Component contract for VideoActivity, whose builder takes a VideoModule and builds this
 * component.
 */
package com.jalnenix.fiba.screen.video

import com.jalnenix.ffcommon.base.activity.di.ActivityComponent
import com.jalnenix.ffcommon.base.activity.di.ActivityComponentBuilder

interface VideoComponent : ActivityComponent<VideoActivity> {

    interface Builder : ActivityComponentBuilder<VideoModule, VideoComponent>
}
