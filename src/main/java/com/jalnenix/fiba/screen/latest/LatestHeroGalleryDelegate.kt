/*
 * Shows a Gallery at position 0 as a hero card with its thumbnail and title.
 * HeroGalleryDelegateRule does the position and type check. Taps anywhere on the card pass the
 * bound Gallery to the constructor's listener.
 */
package com.jalnenix.fiba.screen.latest

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.fiba.bcl.R
import com.jalnenix.common.image.FrescoModelLoadingImageView
import com.jalnenix.fiba.delegates.UpdatingDataRecyclerDelegate
import com.jalnenix.fiba.ext.inflateChildView
import io.swagger.client.model.Gallery

class LatestHeroGalleryDelegate(private val galleryClickListener: (Gallery) -> Unit) : UpdatingDataRecyclerDelegate<Gallery, LatestHeroGalleryDelegate.HeroGalleryHolder>(
    com.jalnenix.fiba.R.id.delegate_latest_hero_gallery,
    HeroGalleryDelegateRule
) {

    override fun onCreateViewHolder(parent: ViewGroup) = HeroGalleryHolder(parent.inflateChildView(R.layout.delegate_latest_hero_gallery))

    override fun bindHolder(holder: HeroGalleryHolder, data: Gallery) {
        with(holder) {
            // Setting the listener again on each bind keeps a reused view tied to its current
            // Gallery rather than a stale one.
            itemView.setOnClickListener { galleryClickListener.invoke(data) }
            photoLIV.load(data.thumbnail)
            textTV.text = data.title
        }
    }

    /**
     * Keeps the gallery image and title views, which are looked up once per holder.
     */
    class HeroGalleryHolder(itemView: View) : UpdatingHolder(itemView) {
        val photoLIV: FrescoModelLoadingImageView = itemView.findViewById(com.jalnenix.fiba.R.id.delegate_latest_gallery_image)
        val textTV: TextView = itemView.findViewById(com.jalnenix.fiba.R.id.delegate_latest_gallery_text)
    }
}
