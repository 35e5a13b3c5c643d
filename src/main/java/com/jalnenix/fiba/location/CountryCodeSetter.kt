/*
 * Stores each received code, including null, wrapped in CountryCode in the shared
 * LocationManager.lastDetectedCountryCode.
 */
package com.jalnenix.fiba.location

import rx.functions.Action1

object CountryCodeSetter : Action1<String?> {
  override fun call(code: String?) {
    LocationManager.lastDetectedCountryCode = LocationManager.CountryCode(code)
  }
}
