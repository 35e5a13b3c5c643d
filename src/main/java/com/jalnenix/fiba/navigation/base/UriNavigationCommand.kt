package com.jalnenix.fiba.navigation.base

import android.net.Uri

/**
 * Navigation by [Uri]; a [Navigable] such as a screen configuration navigates to its own uri.
 */
interface UriNavigationCommand {

	/**
	 * Navigates to the given uri
	 */
	fun navigate(uri: Uri)

	/**
	 * Navigates to the uri of the given navigable
	 */
	fun navigate(navigable: Navigable) = navigate(navigable.uri)
}
