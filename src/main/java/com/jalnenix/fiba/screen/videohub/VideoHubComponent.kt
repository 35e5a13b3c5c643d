/*
 * Dependency component for the video hub activity, also serving as parent for category video
 * components; its Builder takes a VideoHubModule.
 */
package com.jalnenix.fiba.screen.videohub

import com.jalnenix.ffcommon.base.activity.di.ActivityComponent
import com.jalnenix.ffcommon.base.activity.di.ActivityComponentBuilder
import com.jalnenix.fiba.screen.medialist.categoryvideo.CategoryVideoParentComponent

interface VideoHubComponent : ActivityComponent<VideoHubActivity>, CategoryVideoParentComponent {
    interface Builder : ActivityComponentBuilder<VideoHubModule, VideoHubComponent>
}
