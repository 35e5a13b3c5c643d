package io.swagger.client.model

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

/**
 * android native app launch information
 *
 */
@Parcelize
data class ApplicationLaunchInfoAndroid (

  /* android package name */
  @Json(name = "package-name")
  val packageName: kotlin.String
) : Parcelable {
  /**
   * The empty companion lets extensions be declared as ApplicationLaunchInfoAndroid.Companion
   * members.
   */
  companion object
}
