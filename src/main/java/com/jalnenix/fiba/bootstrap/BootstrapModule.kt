/*
 * Holds a Bootstrap model and offers static factory functions for feed paging, image URL building
 * and analytics. Image model classes are mapped to URL builders, with one Cloudinary-backed
 * builder and one generic builder; the tracker provider exposes the Firebase tracker under the
 * FibaAnalyticsTracker type.
 */
package com.jalnenix.fiba.bootstrap

import android.content.Context

import com.cloudinary.Cloudinary
import com.google.firebase.analytics.FirebaseAnalytics
import com.jalnenix.common.image.ImageUrlBuilder
import com.jalnenix.common.image.ImageUrlBuildersMap
import com.jalnenix.fiba.analytics.FibaAnalyticsTracker
import com.jalnenix.fiba.analytics.FirebaseAnalyticsTracker
import com.jalnenix.fiba.image.CloudinaryImageUrlBuilder
import com.jalnenix.fiba.image.GenericImageUrlBuilder

import io.swagger.client.model.Bootstrap
import io.swagger.client.model.ImageCloudinary
import io.swagger.client.model.ImageGeneric
import io.swagger.client.model.ImageGenericSized
import io.swagger.client.model.ImageResource

class BootstrapModule(@JvmField val bootstrap: Bootstrap) {
  companion object {
    private const val FEED_PAGE_SIZE = 50
    @JvmStatic
    fun provideFeedPageSize(): Int = FEED_PAGE_SIZE

    @JvmStatic
    fun provideImageUrlBuilder(cloudinary: Cloudinary): ImageUrlBuilder {
      val cloudinaryImageUrlBuilder = CloudinaryImageUrlBuilder(cloudinary)
      val genericImageUrlBuilder = GenericImageUrlBuilder()

      // A single GenericImageUrlBuilder instance serves ImageGeneric, ImageGenericSized and
      // ImageResource; any image class not put here has no entry in the map.
      return ImageUrlBuildersMap().apply {
        put(ImageCloudinary::class.java, cloudinaryImageUrlBuilder)
        put(ImageGeneric::class.java, genericImageUrlBuilder)
        put(ImageGenericSized::class.java, genericImageUrlBuilder)
        put(ImageResource::class.java, genericImageUrlBuilder)
      }
    }

    @JvmStatic
    fun providesFirebaseAnalytics(context: Context) : FirebaseAnalytics{
      // Returns the library's shared FirebaseAnalytics instance for the context.
      return FirebaseAnalytics.getInstance(context)
    }

    @JvmStatic
    fun providesTracker(firebaseAnalyticsTracker : FirebaseAnalyticsTracker) : FibaAnalyticsTracker{
        return firebaseAnalyticsTracker
    }
  }
}
