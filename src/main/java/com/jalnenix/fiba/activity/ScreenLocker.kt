package com.jalnenix.fiba.activity

import android.app.Activity
import android.view.WindowManager

/**
 * Keeps the activity's screen on, e.g. while a game is live.
 */
class ScreenLocker(private val activity: Activity) {

    fun setKeepScreenOn(keepScreenOn: Boolean) {
        if (keepScreenOn) {
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }
}
