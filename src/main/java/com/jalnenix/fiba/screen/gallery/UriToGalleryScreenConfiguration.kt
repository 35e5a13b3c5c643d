/*
 * Maps a URI to a GalleryScreenConfiguration: the first path segment is passed as it is, and the
 * second is read as a one-based number and made zero-based, so "3" gives 2 and a missing or
 * non-numeric segment gives 0.
 */
package com.jalnenix.fiba.screen.gallery

import android.net.Uri

internal object UriToGalleryScreenConfiguration
	: (Uri) -> GalleryScreenConfiguration {
	override fun invoke(uri: Uri) = with(uri) {
		GalleryScreenConfiguration(
				pathSegments[0],
				(pathSegments.getOrNull(1)?.toIntOrNull() ?: 1) - 1
		)
	}
}
