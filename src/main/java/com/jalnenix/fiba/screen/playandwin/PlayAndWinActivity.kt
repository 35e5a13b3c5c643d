/*
 * Shows the Play and Win page inside the internal web page activity, adding its own toolbar title
 * and menu icon.
 */
package com.jalnenix.fiba.screen.playandwin

import android.net.Uri
import com.fiba.bcl.R
import com.jalnenix.fiba.activity.setupToolbar
import com.jalnenix.fiba.screen.webview.internalwebpage.InternalWebPageActivity
import com.jalnenix.fiba.screen.webview.internalwebpage.InternalWebPageContract

class PlayAndWinActivity : InternalWebPageActivity() {

	/**
	 * Rebuilds the configuration from the url query parameter of the launch URI.
	 */
	override fun parseConfiguration(uri: Uri): InternalWebPageContract.Configuration = PlayAndWinConfiguration(uri)

	override fun bindViews() {
		super.bindViews()
		setupToolbar(
			titleRes = R.string.menu_play_and_win,
			homeIconRes = R.drawable.menu_icon
		)
	}
}
