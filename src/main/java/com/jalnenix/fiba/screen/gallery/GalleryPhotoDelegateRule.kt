/*
 * Sends an item to the gallery delegate whenever it is a GalleryPhoto, whatever its position.
 */
package com.jalnenix.fiba.screen.gallery

import com.jalnenix.common.data.adapter.delegate.DelegateRule
import io.swagger.client.model.GalleryPhoto

internal object GalleryPhotoDelegateRule : DelegateRule {
	override fun suitFor(index: Int, data: Any) = data is GalleryPhoto
}
