/*
 * Adapts any ImageUrlBuilder to the ConfigurableImageUrlBuilder interface: config creation is
 * forwarded only when the wrapped builder is itself configurable, and otherwise returns null.
 */
package com.jalnenix.fiba.screen.gallery

import android.content.Context
import android.util.AttributeSet
import com.jalnenix.common.image.ConfigurableImageUrlBuilder
import com.jalnenix.common.image.ImageUrlBuilder
import kotlin.math.max

class ConfigurableImageUrlBuilderWrapper(private val builder: ImageUrlBuilder) : ConfigurableImageUrlBuilder {
	override fun createConfig(context: Context, attrs: AttributeSet?, defStyle: Int): Any? {
		return (builder as? ConfigurableImageUrlBuilder)?.createConfig(context, attrs, defStyle)
	}
	
	override fun isSizeNecessary(imageModel: Any): Boolean {
		return builder.isSizeNecessary(imageModel)
	}
	
	override fun buildUrl(imageModel: Any, width: Int, height: Int): String {
		// Asks for a square of the larger side, so 800x600 requests 800x800.
		val max = max(width, height)
		return builder.buildUrl(imageModel, max, max)
	}
}
