package io.swagger.client.model

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

/**
 * ios native app launch information
 *
 */
@Parcelize
data class ApplicationLaunchInfoIos (

  /* ios link format (universal or deeplink ) */
  @Json(name = "launch-link")
  val launchLink: kotlin.String?,
  /* ios application AppStore link */
  @Json(name = "store-link")
  val storeLink: kotlin.String
) : Parcelable {
  /**
   * Only storeLink is declared non-null; launchLink may be absent and needs a null check.
   */
  companion object
}
