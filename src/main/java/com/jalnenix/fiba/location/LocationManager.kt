/*
 * Owns the location provider and the request settings that the lookup classes read through their
 * manager reference. The companion holds lastDetectedCountryCode, one process-wide slot written by
 * CountryCodeSetter.
 */
package com.jalnenix.fiba.location

import android.app.Activity
import android.content.Context
import android.telephony.TelephonyManager

import com.google.android.gms.location.LocationRequest
import com.tbruyelle.rxpermissions.RxPermissions

import pl.charmas.android.reactivelocation.ReactiveLocationProvider

import rx.Observable

class LocationManager(activity: Activity) {
  /**
   * The wrapper lets a detected null code be told apart from no detection at all, which leaves the
   * field null.
   */
  class CountryCode(val code: String?)

  internal val locationProvider: ReactiveLocationProvider = ReactiveLocationProvider(activity.applicationContext)
  /**
   * Low power, a single update, and batched delivery held back at most 10 000 ms.
   */
  internal val requestCountry = LocationRequest.create()
    .setPriority(LocationRequest.PRIORITY_LOW_POWER)
    .setNumUpdates(1)
    .setMaxWaitTime(10_000L)

  val rxPermissions: RxPermissions = RxPermissions(activity)
  val telephonyManager = activity.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

  /**
   * The country of the last known location (or of one fresh fix), reverse geocoded; a single null
   * without the permission.
   */
  fun tryDetectCountryCodeByLocation(hasLocationPermission: Boolean): Observable<String?> =
    LocationCountryLookup(this).call(hasLocationPermission)

  companion object {
    // @Volatile makes a write from an Rx thread visible to readers on other threads.
    @Volatile
    var lastDetectedCountryCode: CountryCode? = null
  }
}
