/*
 * Opens only http and https URIs by starting an ACTION_VIEW intent from the given activity, and
 * logs an error for anything else.
 */
package com.jalnenix.fiba.navigation.base

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.URLUtil
import timber.log.Timber

/**
 * Screen navigation class based on [Uri]
 */
class UrlNavigationCommand(private val activity: Activity) : UriNavigationCommand {

	override fun navigate(uri: Uri) {
		if (URLUtil.isHttpUrl(uri.toString()) || URLUtil.isHttpsUrl(uri.toString())) {
			val intent = Intent(Intent.ACTION_VIEW, uri)
			activity.startActivity(intent)
		} else {
			Timber.e("%s is not valid url.", uri)
		}
	}

	private companion object
}
