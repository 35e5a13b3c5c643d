/*
 * Renders ImageCloudinary list items as one Fresco image in the stats list. MotionImageRule
 * decides which items this delegate takes. onCreateViewHolder inflates the row and caches the
 * image view in the holder, onBindViewHolder hands the image to that view, and onViewRecycled
 * gives the view a null model again.
 */
package com.jalnenix.fiba.screen.statslist.delegates

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fiba.bcl.R
import com.jalnenix.common.data.adapter.delegate.AbsRecyclerViewAdapterDelegate
import com.jalnenix.common.image.FrescoModelLoadingImageView
import com.jalnenix.fiba.ext.inflateChildView
import io.swagger.client.model.ImageCloudinary

/**
 * Takes every ImageCloudinary item through MotionImageRule. The layout comes from com.fiba.bcl.R,
 * while the view ids come from com.jalnenix.fiba.R.
 */
class MotionImageDelegate : AbsRecyclerViewAdapterDelegate<Any, RecyclerView.ViewHolder>(
    com.jalnenix.fiba.R.id.delegate_stats_motion_photo,
    MotionImageRule
) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return MotionImageDelegateHolder(parent.inflateChildView(R.layout.delegate_stats_motion_image))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: Any) {
        // Both casts hold only while the adapter passes this delegate holders it created and data
        // that MotionImageRule accepted; any other holder or item throws ClassCastException.
        val delegateHolder = holder as MotionImageDelegateHolder
        val image = data as ImageCloudinary
        delegateHolder.imageView.load(image)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // A recycled holder gets a null model, and the next onBindViewHolder supplies the new
        // image.
        val delegateHolder = holder as MotionImageDelegateHolder
        delegateHolder.imageView.load(null)
    }

    class MotionImageDelegateHolder(view: View) : RecyclerView.ViewHolder(view) {
        internal val imageView: FrescoModelLoadingImageView =
            itemView.findViewById(com.jalnenix.fiba.R.id.image)
    }
}
