/*
 * Plays a live basketball TV stream in a Brightcove video view. Its configuration carries a video
 * id and a live flag. After the views are bound, the presenter receives the view's event emitter
 * and later delivers a stream URL through onVideoUrlReceived. Lifecycle events and configuration
 * changes are forwarded to a LifecycleUtil that wraps the view.
 */
package com.jalnenix.fiba.screen.livebasketballtv.video

import android.content.Intent
import android.content.res.Configuration
import android.os.Parcelable
import android.view.View

import com.brightcove.player.mediacontroller.BrightcoveMediaController
import com.brightcove.player.model.DeliveryType
import com.brightcove.player.model.Video
import com.brightcove.player.util.LifecycleUtil
import com.jalnenix.ffcommon.base.activity.di.ActivityComponentBuilder
import com.jalnenix.fiba.activity.FibaActivity

import com.brightcove.player.view.BrightcoveVideoView

import timber.log.Timber

class LBTVVideoScreenActivity : FibaActivity(), LBTVVideoScreenContract.View {
    /**
     * Null until bindViews creates it, so lifecycle callbacks that arrive earlier are skipped.
     */
    private var lifecycleUtil: LifecycleUtil? = null
    private val video_view: BrightcoveVideoView get() = findViewById(com.fiba.bcl.R.id.video_view)

    /**
     * The lambda parses a Uri. For example, path "abc" with query isLive=true gives videoId "abc"
     * and isLive true, no path segment gives an empty id, and an absent or non-"true" flag gives
     * false.
     */
    override fun createScreenComponent(
        componentBuilder: ActivityComponentBuilder<*, *>,
        configuration: Parcelable?
    ): Any = (componentBuilder as LBTVVideoScreenComponent.Builder)
        .activityModule(
            LBTVVideoScreenModule(
                this,
                configuration = prepareConfiguration(configuration, { uri ->
                    LBTVVideoScreenConfiguration(
                        videoId = uri.pathSegments.getOrNull(0).orEmpty(),
                        isLive = uri.getQueryParameter("isLive")?.toBoolean() ?: false
                    )
                }) as LBTVVideoScreenContract.Configuration)
        )
        .build()

    override fun inject(component: Any?) {
        (component as LBTVVideoScreenComponent?)?.injectMembers(this)
    }

    override fun getContentLayout(): Int = com.fiba.bcl.R.layout.screen_lbtv

    override fun bindViews() {
        super.bindViews()
        video_view?.setMediaController(
            BrightcoveMediaController(
                video_view,
                com.fiba.bcl.R.layout.lbtv_media_controls
            )
        )
        // Created once the view and its controls exist; from here on the lifecycle overrides
        // forward to it.
        lifecycleUtil = LifecycleUtil(video_view)

        (screenPresenter as LBTVVideoScreenContract.Presenter?)?.apply {
            // The emitter is set before onViewBinded, so the presenter already holds it when it
            // reacts to binding.
            setVideoEventEmitter(video_view.eventEmitter)
            onViewBinded()
        }
    }

    /**
     * Each lifecycle override calls super first and then forwards the same event to the Brightcove
     * view through lifecycleUtil.
     */
    override fun onResume() {
        super.onResume()
        lifecycleUtil?.activityOnResume()
    }

    override fun onPause() {
        super.onPause()
        lifecycleUtil?.activityOnPause()
    }

    override fun onStart() {
        super.onStart()
        lifecycleUtil?.activityOnStart()
    }

    override fun onStop() {
        super.onStop()
        lifecycleUtil?.activityOnStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycleUtil?.activityOnDestroy()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        lifecycleUtil?.onConfigurationChanged(newConfig)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            10 -> {
                // On success the token extra goes to the presenter, and a missing extra or null
                // data only logs a warning. Any other result code is reported as failed or
                // canceled authentication.
                if (resultCode == RESULT_OK) {
                    data?.getStringExtra("LBTV_AUTHENTICATION_TOKEN")?.let {
                        (screenPresenter as LBTVVideoScreenContract.Presenter?)
                            ?.onAuthenticationTokenReceived(it)
                    } ?: Timber.w("Bundle has no authentication token or bundle is null.")
                } else {
                    (screenPresenter as LBTVVideoScreenContract.Presenter?)
                        ?.onAuthFailedOrCanceled()
                }
            }
            else -> {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun onNoData() {
        super.onNoData()
        // Hides the player on no data or error; onVideoUrlReceived makes it visible again.
        video_view.visibility = View.GONE
    }

    override fun onError() {
        super.onError()
        video_view.visibility = View.GONE
    }

    override fun onVideoUrlReceived(url: String, isLive: Boolean) {
        Timber.d("Launch LBTV stream: $url")
        video_view.visibility = View.VISIBLE
        // Clears queued content first, so the new URL is the only video added; live streams use
        // HLS delivery, others MP4, and playback starts at once.
        video_view.clear()
        video_view.add(
            Video.createVideo(
                url,
                if (isLive) DeliveryType.HLS else DeliveryType.MP4
            )
        )
        video_view.start()
    }
}
