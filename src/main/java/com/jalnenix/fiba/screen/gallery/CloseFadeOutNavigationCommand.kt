/*
 * Closes the activity through the base close command, then replaces its exit transition with a
 * fade-out and no enter animation.
 */
package com.jalnenix.fiba.screen.gallery

import android.app.Activity
import com.jalnenix.ffcommon.base.navigation.CloseActivityNavigationCommand

class CloseFadeOutNavigationCommand(activity: Activity) : CloseActivityNavigationCommand(activity) {
	
	override fun navigate() {
		super.navigate()
		activity?.overridePendingTransition(0, android.R.anim.fade_out)
	}
}
