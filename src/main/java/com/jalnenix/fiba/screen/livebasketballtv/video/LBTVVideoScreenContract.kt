/*
 * Defines the video screen contract. The parcelable configuration holds a video id and a live
 * flag, and the view receives the stream URL. The activity gives the presenter the event emitter,
 * then calls onViewBinded, and later passes it the authentication token or reports a failure.
 */
package com.jalnenix.fiba.screen.livebasketballtv.video

import android.os.Parcelable

import com.brightcove.player.event.EventEmitter
import com.jalnenix.ffcommon.base.mvp.MvpPresenter
import com.jalnenix.ffcommon.base.mvp.ScreenView
import com.jalnenix.fiba.screen.configuration.FibaConfiguration
import com.jalnenix.fiba.view.loadingview.LoadingView

class LBTVVideoScreenContract {
    interface Configuration : Parcelable, FibaConfiguration {
        val videoId: String
        val isLive: Boolean
    }

    interface View : ScreenView, LoadingView {
        fun onVideoUrlReceived(url: String, isLive: Boolean)
    }

    interface Presenter : MvpPresenter<View> {
        fun setVideoEventEmitter(eventEmitter: EventEmitter)

        fun onViewBinded()

        fun onAuthenticationTokenReceived(token: String)

        fun onAuthFailedOrCanceled()
    }

    companion object
}
