package com.jalnenix.fiba.navigation.base

import android.net.Uri

/**
 * Fiba app specific navigable
 */
interface Navigable : () -> Uri {

	/**
	 * Navigable uri
	 */
	val uri: Uri
}
