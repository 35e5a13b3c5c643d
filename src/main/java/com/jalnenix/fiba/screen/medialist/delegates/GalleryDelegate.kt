/*
 * Shows a Gallery as a clickable list row with its thumbnail, title, relative date and photo
 * count. onCreateViewHolder creates the holder from the fixed gallery layout, bindHolder fills it
 * and gives it a click handler, and onViewRecycled resets it. Unlike the article and video
 * delegates, this class has no constructor for swapping the layout or GalleryDelegateRule.
 */
package com.jalnenix.fiba.screen.medialist.delegates

import android.text.format.DateUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fiba.bcl.R
import com.jalnenix.common.image.FrescoModelLoadingImageView
import com.jalnenix.fiba.delegates.UpdatingDataRecyclerDelegate
import com.jalnenix.fiba.ext.inflateChildView
import com.jalnenix.fiba.ext.resources
import io.swagger.client.model.Gallery

class GalleryDelegate(private val GalleryClickListener:(Gallery)->Unit):UpdatingDataRecyclerDelegate<Any, UpdatingDataRecyclerDelegate.UpdatingHolder>(com.jalnenix.fiba.R.id.delegate_media_gallery,GalleryDelegateRule){
public override fun bindHolder(holder:UpdatingDataRecyclerDelegate.UpdatingHolder,data:Any){
holder as GalleryDelegateHolder
// The photo count goes through a plurals resource. numberOfPhotos is passed once as the quantity
// that picks the form and once as the format argument, so 1 and 12 can get different wording.
data as Gallery
(holder.itemView.setOnClickListener({GalleryClickListener(data)}))
(holder.galleryImage.load(data.thumbnail))
(holder.galleryTitle.setText(data.title))
(holder.galleryDate.setText(android.text.format.DateUtils.getRelativeTimeSpanString(data.date.time,System.currentTimeMillis(),DateUtils.MINUTE_IN_MILLIS)))
(holder.galleryCount.setText(holder.resources.getQuantityString(R.plurals.gallery_count_format,data.numberOfPhotos,data.numberOfPhotos)))
}
public override fun onCreateViewHolder(parent:ViewGroup):RecyclerView.ViewHolder=GalleryDelegateHolder(parent.inflateChildView(R.layout.delegate_media_gallery))
public override fun onViewRecycled(holder:RecyclerView.ViewHolder){holder as GalleryDelegateHolder
// The reset keeps a reused row from showing the old thumbnail or sending clicks to the previous
// gallery.
holder.tag = null
(holder.galleryImage.loadImage(null))
(holder.itemView.setOnClickListener(null))
}
class GalleryDelegateHolder(view:View):UpdatingDataRecyclerDelegate.UpdatingHolder(view){
val galleryImage:FrescoModelLoadingImageView=itemView.findViewById(com.jalnenix.fiba.R.id.gallery_image)
val galleryTitle:TextView=itemView.findViewById(com.jalnenix.fiba.R.id.gallery_title)
val galleryDate:TextView=itemView.findViewById(com.jalnenix.fiba.R.id.gallery_date)
val galleryCount:TextView=itemView.findViewById(com.jalnenix.fiba.R.id.gallery_count)
}
}
