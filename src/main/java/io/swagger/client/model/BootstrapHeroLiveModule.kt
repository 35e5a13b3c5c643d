package io.swagger.client.model

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

/**
 * live bootstrap hero module
 *
 */
@Parcelize
data class BootstrapHeroLiveModule (

  /* image object */
  @Json(name = "image")
  val image: ImageCloudinary,
  /* title in different languges */
  @Json(name = "title")
  val title: kotlin.collections.Map<kotlin.String, kotlin.String>?
) : Parcelable {
  /**
   * title maps each language key to its text and may be null, unlike image.
   */
  companion object
}
