package io.swagger.client.model

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

/**
 * Article profile is related to a single article and a full list of profiles that are involved in the article
 *
 */
@Parcelize
data class ArticleProfile (

  /* Article profile metadata object */
  @Json(name = "meta")
  val meta: Article,
  /* Article content body (HTML) */
  @Json(name = "body")
  val body: kotlin.String,
  /* Article share link */
  @Json(name = "share-link")
  val shareLink: kotlin.String?
) : Parcelable {
  /**
   * meta reuses the Article metadata type, body carries HTML as a plain string, and shareLink may
   * be null.
   */
  companion object
}
