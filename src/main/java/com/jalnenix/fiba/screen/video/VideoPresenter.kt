/*
 * When asked for the video, passes the configured video id and the injected API key to the
 * attached view; back navigation is delegated to the supplied listener.
 */
package com.jalnenix.fiba.screen.video

import com.jalnenix.ffcommon.base.mvp.ConfigurablePresenter
import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener

class VideoPresenter(backNavigationListener: BackNavigationListener, configuration: VideoContract.Configuration, private val apiKey: String) :
        ConfigurablePresenter<VideoContract.View, VideoContract.Configuration>(configuration),
        VideoContract.Presenter,
        BackNavigationListener by backNavigationListener {

    override fun onVideoRequest() {
        // With no view attached, view is null and the request is dropped.
        view?.play(configuration.videoId, apiKey)
    }
}
