package io.swagger.client.model

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

/**
 * Accuracy statistic object
 *
 */
@Parcelize
data class AccuracyStat (

  /* Player&#39;s made shots */
  @Json(name = "made")
  val made: kotlin.Int?,
  /* Player&#39;s attempts of the shot */
  @Json(name = "attempt")
  val attempt: kotlin.Int?,
  /* Player&#39;s accuracy percentage value */
  @Json(name = "percentage")
  val percentage: java.math.BigDecimal?
) : Parcelable {
  /**
   * Percentage is never computed from made and attempt here; each field is read separately and may
   * be null.
   */
  companion object
}
