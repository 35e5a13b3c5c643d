/*
 * Binds list items of type LoadingAd by fetching an ad at bind time rather than receiving one
 * ready-made. The DelegateRule picks these items, bindHolder asks the item's loader for one ad and
 * fills the ad view when it arrives, and the holder keeps the Rx subscription. Both rebinding and
 * onViewRecycled cancel that subscription, so a result from an earlier load cannot land in a view
 * that has since been reused.
 */
package com.jalnenix.fiba.admob

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.gms.ads.formats.NativeContentAd
import com.google.android.gms.ads.formats.NativeContentAdView
import com.jalnenix.common.data.adapter.delegate.DelegateRule
import com.jalnenix.fiba.R
import com.jalnenix.fiba.delegates.UpdatingDataRecyclerDelegate
import com.jalnenix.fiba.ext.inflateChildView
import com.jalnenix.fiba.ext.toUri
import rx.Subscription
import rx.subscriptions.Subscriptions
import timber.log.Timber

class LoadingNativeAdsDelegate : UpdatingDataRecyclerDelegate<Any, UpdatingDataRecyclerDelegate.UpdatingHolder>(R.id.delegate_native_ad, object : DelegateRule {
    override fun suitFor(position: Int, data: Any): Boolean = data is LoadingAd
}) {

    override fun bindHolder(holder: UpdatingHolder, data: Any) {
        val vh = holder as NativeAdsHolder
        val topWrapper = data as LoadingAd
        // Cancel the load left over from this holder's previous bind before starting a new one.
        vh.subscription.unsubscribe()
        // Asks for a single ad and uses only the first one delivered; load errors are only logged.
        val subscription = topWrapper.loader.loadAd(1).subscribe({ loadedAds ->
            val ad = loadedAds.firstOrNull()
            ad?.let {
                (ad as? NativeContentAd)?.let {
                    // The first image with a URI is loaded through Fresco, and GIF-like images
                    // animate automatically.
                    it.images?.firstOrNull()?.uri?.toString()?.let { uri ->
                        vh.imageLIV.controller = Fresco.newDraweeControllerBuilder()
                                .setUri(uri.toUri())
                                .setAutoPlayAnimations(true)
                                .build()
                        // The ad view is given its image view only when an image URI exists.
                        vh.adNCAV.imageView = vh.imageLIV
                    }
                }
                // Results that are not NativeContentAd are dropped, leaving the view as it was.
                if (ad is NativeContentAd) vh.adNCAV.setNativeAd(ad)
            }
        }, { Timber.e(it) })
        vh.subscription = subscription
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = NativeAdsHolder(parent.inflateChildView(com.fiba.bcl.R.layout.delegate_native_ad))

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        val nativeAdsHolder = holder as NativeAdsHolder
        nativeAdsHolder.subscription.unsubscribe()
        nativeAdsHolder.tag = null
        // Resets the image so a recycled holder does not show the previous ad's picture.
        nativeAdsHolder.imageLIV.setImageURI(Uri.EMPTY.toString())
    }

    class NativeAdsHolder(view: View) : UpdatingHolder(view) {
        val adNCAV: NativeContentAdView = view as NativeContentAdView
        val imageLIV: SimpleDraweeView = view.findViewById(R.id.ads_image)
        /**
         * Starts out already unsubscribed, so the first bind's unsubscribe call does nothing.
         */
        var subscription: Subscription = Subscriptions.unsubscribed()
    }
}
