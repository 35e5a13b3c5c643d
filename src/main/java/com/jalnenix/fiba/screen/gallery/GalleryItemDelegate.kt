/*
 * Adapter delegate that shows each GalleryPhoto as a zoomable image. Each new holder's image
 * loader gets the square-size URL wrapper, and a tap on the image calls onClick. Binding then
 * loads the photo's picture through that loader.
 */
package com.jalnenix.fiba.screen.gallery

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fiba.bcl.R
import com.jalnenix.common.data.adapter.delegate.AbsRecyclerViewAdapterDelegate
import com.jalnenix.common.image.ImageUrlBuilder
import com.jalnenix.common.image.zoom.ZoomableImageView
import com.jalnenix.fiba.ext.inflateChildView
import io.swagger.client.model.GalleryPhoto

class GalleryItemDelegate(val onClick: () -> Unit,
                          builder: ImageUrlBuilder)
	: AbsRecyclerViewAdapterDelegate<Any, RecyclerView.ViewHolder>(
		R.layout.delegate_gallery_item, GalleryPhotoDelegateRule) {
	private val imageUrlBuilder = ConfigurableImageUrlBuilderWrapper(builder)
	
	override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
		val holder = ViewHolder(parent.inflateChildView(R.layout.delegate_gallery_item))
		// The builder is set once per holder, so every later load in that holder uses the
		// wrapper's larger-side sizing.
		holder.imageView.imageModelLoadingManager.imageUrlBuilder = imageUrlBuilder
		holder.imageView.setOnClickListener { onClick() }
		return holder
	}
	
	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: Any) {
		(holder as ViewHolder).imageView.imageModelLoadingManager.load((data as GalleryPhoto).picture)
	}
	
	inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
		val imageView: ZoomableImageView = itemView.findViewById(com.jalnenix.fiba.R.id.delegate_gallery_item_image_view)
	}
}
