/*
 * Builds the country-code lookup chain for a permission flag. With permission, the last known
 * locations are gathered into one list and narrowed to a single location, with one fresh fix as
 * the fallback. That location is reverse geocoded and mapped to its country code. Without
 * permission, a single null is emitted instead.
 */
package com.jalnenix.fiba.location

import android.location.Location

import rx.Observable
import rx.functions.Func1
import rx.internal.operators.OperatorToObservableList

internal class LocationCountryLookup(internal val manager: LocationManager) : Func1<Boolean?, Observable<String?>> {
  override fun call(hasLocationPermission: Boolean?): Observable<String?> {
    // A null flag counts as no permission.
    return if (hasLocationPermission == true) {
      manager.locationProvider.lastKnownLocation
        .lift(OperatorToObservableList.instance<Location>())
        .switchMap(LocationListToFirstLocation(this@LocationCountryLookup))
        .switchMap(LocationToGeocode(this@LocationCountryLookup))
        .map(AddressToCountryCode)
    } else {
      Observable.just(null as String?)
    }
  }
}
