package io.swagger.client.model

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

/**
 * Native apps launching information
 *
 */
@Parcelize
data class ApplicationLaunchInfo (

  /* android launch info */
  @Json(name = "android")
  val android: ApplicationLaunchInfoAndroid?,
  /* ios launch info if any */
  @Json(name = "ios")
  val ios: ApplicationLaunchInfoIos?
) : Parcelable {
  /**
   * Either platform block may be absent, so android and ios need separate null checks.
   */
  companion object
}
