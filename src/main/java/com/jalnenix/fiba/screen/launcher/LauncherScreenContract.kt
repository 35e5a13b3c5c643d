/*
 * Groups the launcher's view and presenter interfaces; the activity reports the outcome of its
 * Play services check through the two presenter callbacks.
 */
package com.jalnenix.fiba.screen.launcher

import com.jalnenix.ffcommon.base.mvp.MvpPresenter
import com.jalnenix.ffcommon.base.mvp.application.RootView

class LauncherScreenContract {

    interface View : RootView

    interface Presenter : MvpPresenter<View> {
        fun onPlayServicesReady()
        fun onPlayServicesUnavailable()
    }
}
