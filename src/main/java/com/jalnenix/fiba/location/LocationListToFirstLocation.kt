/*
 * Picks the first known location. An empty list instead asks for fresh updates using the manager's
 * requestCountry, and take(1) completes the stream after the first fix.
 */
package com.jalnenix.fiba.location

import android.location.Location

import rx.Observable
import rx.functions.Func1

internal class LocationListToFirstLocation(private val lookup: LocationCountryLookup) :
        Func1<List<Location?>, Observable<Location?>> {
    override fun call(locations: List<Location?>): Observable<Location?> {
        return if (locations.isEmpty()) {
            lookup.manager.locationProvider.getUpdatedLocation(lookup.manager.requestCountry).take(1)
        } else {
            Observable.just(locations[0])
        }
    }
}
