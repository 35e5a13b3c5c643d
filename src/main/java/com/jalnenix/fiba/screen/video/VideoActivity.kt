/*
 * Hosts the full-screen video screen. It builds its component from a VideoConfiguration and
 * injects itself. On a fresh start it asks the presenter for the video, and the presenter calls
 * back into play to attach a VideoPlayerFragment. The restored flag decides whether that request
 * is sent.
 */
package com.jalnenix.fiba.screen.video

import android.os.Bundle
import android.os.Parcelable
import com.fiba.bcl.R
import com.jalnenix.ffcommon.base.activity.di.ActivityComponentBuilder
import com.jalnenix.fiba.activity.FibaActivity
import com.jalnenix.fiba.ext.makeFullScreen

class VideoActivity : FibaActivity(), VideoContract.View {

	private var restored = false

    override fun getContentLayout(): Int = R.layout.screen_video

    /**
     * prepareConfiguration receives savedState, and the first lambda turns the last path segment
     * of its argument into the video id.
     */
    override fun createScreenComponent(componentBuilder: ActivityComponentBuilder<*, *>, savedState: Parcelable?) =
            (componentBuilder as VideoComponent.Builder)
                    .activityModule(VideoModule(this, prepareConfiguration(savedState,
							{ VideoConfiguration(it.lastPathSegment) }, { throw NullPointerException("javaClass") }) as VideoConfiguration))
                    .build()

    override fun inject(screenComponent: Any?) {
        (screenComponent as VideoComponent?)?.injectMembers(this)
    }

	override fun onCreate(savedInstanceState: Bundle?) {
		// Non-null saved state means the activity was recreated, so showContent will skip the
		// video request.
		restored = savedInstanceState != null
		super.onCreate(savedInstanceState)
	}

	override fun bindViews() {
		super.bindViews()
		makeFullScreen();
	}

	override fun showContent() {
		super.showContent()
		// The video is requested only on a fresh start; a restored player resumes by itself
		if (!restored) (screenPresenter as VideoContract.Presenter?)?.onVideoRequest()
	}

    override fun play(videoId: String, apiKey: String) {
        // Each call adds a new fragment to the container rather than replacing one; the fragment
        // reads its arguments under the VIDEO_ARGUMENTS key.
        supportFragmentManager.beginTransaction().add(R.id.video_player_container,
                VideoPlayerFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable("VIDEO_ARGUMENTS", VideoFragmentArgs(videoId, apiKey))
                    }
                }
        ).commit()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) makeFullScreen();
    }
}
