/*
 * Binds IdentifiableAd items that already carry a loaded content ad, so binding happens at once
 * with no loading or subscription. The DelegateRule selects these items, onCreateViewHolder
 * inflates the native ad layout, and bindHolder copies the ad's first image and the ad itself into
 * the view. Recycling clears the holder tag and the image.
 */
package com.jalnenix.fiba.admob

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.gms.ads.formats.NativeContentAdView
import com.jalnenix.common.data.adapter.delegate.DelegateRule
import com.jalnenix.fiba.R
import com.jalnenix.fiba.delegates.UpdatingDataRecyclerDelegate
import com.jalnenix.fiba.ext.inflateChildView
import com.jalnenix.fiba.ext.toUri

class NativeAdsDelegate : UpdatingDataRecyclerDelegate<Any, UpdatingDataRecyclerDelegate.UpdatingHolder>(R.id.delegate_native_ad, object : DelegateRule {
    override fun suitFor(position: Int, data: Any): Boolean = data is IdentifiableAd
}) {

    override fun bindHolder(holder: UpdatingHolder, data: Any) {
        val vh = holder as NativeAdsHolder
        val topWrapper = data as IdentifiableAd
        // When the wrapper's ad is null, nothing is bound and the view keeps whatever it showed
        // before.
        topWrapper.ad?.let { ad ->
            ad.images?.firstOrNull()?.uri?.toString()?.let { uri ->
                vh.imageLIV.controller = Fresco.newDraweeControllerBuilder()
                        .setUri(uri.toUri())
                        .setAutoPlayAnimations(true)
                        .build()
                vh.adNCAV.imageView = vh.imageLIV
            }
            // The ad is attached after the image view is set, so the image view is in place when
            // the ad is bound.
            vh.adNCAV.setNativeAd(ad)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = NativeAdsHolder(parent.inflateChildView(com.fiba.bcl.R.layout.delegate_native_ad))

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        val adHolder = holder as NativeAdsHolder
        // Clears the holder tag and image so a reused holder starts empty.
        adHolder.tag = null
        adHolder.imageLIV.setImageURI(Uri.EMPTY.toString())
    }

    class NativeAdsHolder(view: View) : UpdatingHolder(view) {
        val adNCAV: NativeContentAdView = view as NativeContentAdView
        val imageLIV: SimpleDraweeView = view.findViewById(R.id.ads_image)
    }
}
