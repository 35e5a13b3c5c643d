/*
 * Restarts the app at the launcher. It releases the bootstrap component, then starts
 * LauncherScreenActivity from the application context. FLAG_ACTIVITY_NEW_TASK is needed when
 * starting from outside an activity, and FLAG_ACTIVITY_CLEAR_TASK removes the activities already
 * in the task.
 */
package com.jalnenix.fiba.screen.launcher

import android.content.Intent

import com.jalnenix.ffcommon.base.navigation.NavigationCommand
import com.jalnenix.fiba.application.FibaApp

class LauncherScreenNavigationCommand(
        private val application: FibaApp
) : NavigationCommand {

    override fun navigate() {
        application.releaseBootstrapComponent()
        val intent = Intent(application, LauncherScreenActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        application.startActivity(intent)
    }
}
