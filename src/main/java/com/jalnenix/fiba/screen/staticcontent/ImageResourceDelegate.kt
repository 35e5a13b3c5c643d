/*
 * Renders ImageResource items in a delegate-based RecyclerView adapter. The rule claims data
 * objects that are ImageResource, the holder wraps an inflated image layout, and binding sizes the
 * view before loading it.
 */
package com.jalnenix.fiba.screen.staticcontent

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.jalnenix.common.data.adapter.delegate.AbsRecyclerViewAdapterDelegate
import com.jalnenix.common.data.adapter.delegate.DelegateRule
import com.jalnenix.common.image.FrescoModelLoadingImageView
import com.jalnenix.fiba.R
import com.jalnenix.fiba.ext.inflateChildView

import io.swagger.client.model.ImageResource

class ImageResourceDelegate : AbsRecyclerViewAdapterDelegate<Any, RecyclerView.ViewHolder>(R.id.delegate_static_image, DelegateRule { _, dataObject -> dataObject is ImageResource }) {

    class ImageResourceHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: Any) {
        /**
         * The casts assume the holder came from onCreateViewHolder and that the rule matched an
         * ImageResource, and any other object throws ClassCastException.
         */
        val view = (holder as ImageResourceHolder).itemView
        val resource = data as ImageResource
        with(view as FrescoModelLoadingImageView) {
            // Width over height uses float division, so 1600 by 900 gives about 1.78.
            aspectRatio = resource.width.toFloat() / resource.height
            load(resource)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ImageResourceHolder(parent.inflateChildView(com.fiba.bcl.R.layout.delegate_image))
}
