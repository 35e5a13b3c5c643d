/*
 * Reverse geocodes one location into at most one address. The location must not be null, because
 * the !! throws before any geocoding starts.
 */
package com.jalnenix.fiba.location

import android.location.Address
import android.location.Location

import rx.Observable
import rx.functions.Func1

internal class LocationToGeocode(private val lookup: LocationCountryLookup) :
        Func1<Location?, Observable<List<Address>>> {
    override fun call(location: Location?): Observable<List<Address>> {
        return lookup.manager.locationProvider.getReverseGeocodeObservable(location!!.latitude, location.longitude, 1)
    }
}
