/*
 * Turns geocoder results into the country code of the first address; a null list, an empty list or
 * an address without a code all give null.
 */
package com.jalnenix.fiba.location

import android.location.Address

import kotlin.collections.getOrNull

import rx.functions.Func1

internal object AddressToCountryCode : Func1<List<Address>?, String?> {
    override fun call(addresses: List<Address>?): String? {
        val code = addresses?.getOrNull(0)?.countryCode
        return code
    }
}
