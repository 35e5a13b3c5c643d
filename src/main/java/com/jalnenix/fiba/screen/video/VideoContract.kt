/*
 * Ties the screen's MVP parts together: the presenter's onVideoRequest leads the view to play, and
 * the configuration supplies the video id.
 */
package com.jalnenix.fiba.screen.video

import android.os.Parcelable
import com.jalnenix.ffcommon.base.mvp.MvpPresenter
import com.jalnenix.ffcommon.base.mvp.application.RootView
import com.jalnenix.fiba.screen.configuration.FibaConfiguration

interface VideoContract {

    interface View : RootView {

        fun play(videoId: String, apiKey: String)
    }

    interface Presenter : MvpPresenter<View> {

        fun onVideoRequest()
    }

    interface Configuration : Parcelable, FibaConfiguration {

        val videoId: String
    }
}
