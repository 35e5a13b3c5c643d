package com.jalnenix.fiba.navigation.base

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.jalnenix.fiba.ext.canBeHandled
import com.jalnenix.fiba.screen.configuration.FibaConfiguration
import com.jalnenix.fiba.screen.latest.LatestScreenActivity
import com.jalnenix.fiba.screen.menu.MenuScreenActivity
import java.lang.ref.WeakReference
import timber.log.Timber

/**
 * [UriNavigationManager] class which navigates through activities and may close activities during navigation.
 * @param activity Current [Activity]
 */
class ActivityUriNavigationManager(
    activity: Activity,
    private val configsMap: Map<Int, FibaConfiguration>
) : UriNavigationManager {

    /**
     * Held weakly so the activity is not kept alive; once it is collected every call does nothing.
     */
    private val activityRef = WeakReference(activity)

    /**
     * Closes current screen unless it is home or menu screen and navigates to screen with given menu id
     */
    override fun navigateToScreen(menuId: Int) {
        activityRef.get()?.let { currentActivity ->
            val currentActivityClassName = currentActivity::class.java.name
            // Home and menu screens stay open, so the new screen opens on top of them.
            if (currentActivityClassName != HOME_ACTIVITY_CLASS_NAME &&
                currentActivityClassName != MENU_ACTIVITY_CLASS_NAME
            ) {
                closeCurrentScreen()
            }
        }
        // Runs even after the close above, so a missing menu id only logs while the current screen
        // may already be finishing.
        configsMap[menuId]?.let { navigate(it) } ?:
        Timber.e("Screen configuration not found for menu id: $menuId")
    }

    /**
     * Closes current screen. If current screen is home screen, all activities of the task are finished.
     */
    override fun closeCurrentScreen() {
        activityRef.get()?.let { currentActivity ->
            val upIntent = currentActivity.parentActivityIntent

            // close current screen, finish activity
            val upClassName = upIntent?.component?.className
            if (upClassName == HOME_ACTIVITY_CLASS_NAME || upClassName == MENU_ACTIVITY_CLASS_NAME) {
                // open existing activity
                val hasParent = currentActivity.navigateUpTo(upIntent)
                // navigateUpTo returns false when no parent instance exists; then the home screen
                // is started fresh, but the menu screen is not.
                if (!hasParent && upClassName != MENU_ACTIVITY_CLASS_NAME) {
                    // recreate activity in case if you arrived from deep link and activity stack is empty
                    currentActivity.startActivity(upIntent)
                }
            } else {
                // special close, without up navigation
                // closing top activity
                if (currentActivity::class.java.name == HOME_ACTIVITY_CLASS_NAME) {
                    // On the home screen, all activities of the task with the same affinity are
                    // finished.
                    currentActivity.finishAffinity()
                } else {
                    // A task root has nothing below it, so the parent is started before finishing
                    // to avoid leaving the task empty.
                    if (currentActivity.isTaskRoot && upIntent != null) {
                        // open parent screen in case you arrived from deep link
                        currentActivity.startActivity(upIntent)
                    }
                    currentActivity.finish()
                }
            }
        } ?: Timber.e("Can't finish activity. Weak reference is empty.")
    }

    /**
     * Starts view activity for url
     */
    override fun navigate(uri: Uri) {
        activityRef.get()?.let { currentActivity ->
            Intent(Intent.ACTION_VIEW, uri).apply {
                // The custom scheme is pinned to this package, so only this app resolves it.
                if ("basketballcl" == uri.scheme) {
                    setPackage("com.fiba.bcl")
                }
            }.also { intentToRoute ->
                if (intentToRoute.canBeHandled(currentActivity)) {
                    currentActivity.startActivity(intentToRoute)
                } else{
                    Timber.e("Cannot open url: $uri")
                }
            }
        }
    }

    companion object {
        private val HOME_ACTIVITY_CLASS_NAME = LatestScreenActivity::class.java.name
        private val MENU_ACTIVITY_CLASS_NAME = MenuScreenActivity::class.java.name
    }
}
