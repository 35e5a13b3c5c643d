package io.swagger.client.model

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

/**
 * Article metadata object which is part of the article profile object
 *
 */
@Parcelize
data class Article (

  @Json(name = "media-item-type")
  override val mediaItemType: kotlin.String,
  /* ID of article */
  @Json(name = "id")
  override val id: kotlin.String,
  /* Article published date */
  @Json(name = "date")
  override val date: java.util.Date,
  /* Article title */
  @Json(name = "title")
  override val title: kotlin.String,
  /* Article thumbnail object */
  @Json(name = "thumbnail")
  override val thumbnail: ImageCloudinary
) : Parcelable, MediaItem {
  companion object
}
