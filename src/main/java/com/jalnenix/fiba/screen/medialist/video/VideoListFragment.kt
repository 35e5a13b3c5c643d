/*
 * Video media list fragment injected through its parent component's video list subcomponent.
 */
package com.jalnenix.fiba.screen.medialist.video

import com.jalnenix.fiba.screen.medialist.MediaListFragment

class VideoListFragment : MediaListFragment<VideoListParentComponent>() {

    /**
     * Injection is skipped when component is null.
     */
    override fun inject() {
        (component as VideoListParentComponent?)?.getVideoListComponent(VideoListModule())
            ?.injectMembers(this)
    }
}
