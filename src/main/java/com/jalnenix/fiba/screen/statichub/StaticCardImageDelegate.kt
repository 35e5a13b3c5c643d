/*
 * Renders a StaticCardWithImage item inside a delegate-based RecyclerView adapter. The rule passed
 * to the base class claims an item only when it is a StaticCardWithImage. onCreateViewHolder
 * inflates the image layout into a holder that caches the image and text views, and
 * onBindViewHolder fills them from the item. Binding casts both holder and data, so it depends on
 * the adapter pairing this delegate's holders with items the rule accepted.
 */
package com.jalnenix.fiba.screen.statichub

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.jalnenix.common.data.adapter.delegate.AbsRecyclerViewAdapterDelegate
import com.jalnenix.common.data.adapter.delegate.DelegateRule
import com.jalnenix.common.image.FrescoModelLoadingImageView
import com.jalnenix.fiba.R
import com.jalnenix.fiba.ext.inflateChildView

import io.swagger.client.model.StaticCardWithImage

class StaticCardImageDelegate : AbsRecyclerViewAdapterDelegate<Any, RecyclerView.ViewHolder>(R.id.delegate_static_card_image, object : DelegateRule {
    override fun suitFor(position: Int, data: Any): Boolean {
        return data is StaticCardWithImage
    }
}) {

    class StaticCardImageHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imageLIV: FrescoModelLoadingImageView = view.findViewById(R.id.static_image)
        val titleTV: TextView = view.findViewById(R.id.static_title)
        val descriptionTV: TextView = view.findViewById(R.id.static_description)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: Any) {
        with(holder as StaticCardImageHolder) {
            with(data as StaticCardWithImage) {
                with(holder) {
                    titleTV.text = data.title
                    descriptionTV.text = data.description
                    // The ratio is computed as a float, so a 1200x800 picture gives 1.5 rather
                    // than an integer 1.
                    imageLIV.setAspectRatio(picture.width / picture.height.toFloat())
                    imageLIV.load(data.picture)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return StaticCardImageHolder(parent.inflateChildView(com.fiba.bcl.R.layout.delegate_static_image))
    }
}
