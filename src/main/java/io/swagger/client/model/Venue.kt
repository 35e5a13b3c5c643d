/*
 * Models a venue as a city, a country and an optional name. Moshi maps it from JSON, and it is
 * passed between Android components as a Parcelable. equals, hashCode and toString use all three
 * fields. The parcel holds three strings in the fixed order city, country, name, and
 * createFromParcel must read them back in that same order.
 */
package io.swagger.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * 
 * @param city City of the venue
 * @param country Country of the venue
 * @param name Name of the venue
 */

class Venue (
    @Json(name = "city")
    val city: kotlin.String, 
    @Json(name = "country")
    val country: kotlin.String, 
    @Json(name = "name")
    val name: kotlin.String?
    ) : Parcelable {

    override fun equals(other: Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is Venue) return false

        return city == other.city &&
               country == other.country &&
               name == other.name
    }

    /**
     * Example: with a city hash of 1, a country hash of 2 and a null name, the result is 31*1+2 =
     * 33, then 31*33+0 = 1023.
     */
    override fun hashCode(): kotlin.Int {
                var result = city.hashCode()
                result = 31 * result + country.hashCode()
                result = 31 * result + (name?.hashCode() ?: 0)
                return result
    }

    override fun toString(): kotlin.String {
        return "Venue(city=$city, country=$country, name=$name)"
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest)
    {
        writeString(city)
        writeString(country)
        // name may be null. writeString accepts null, and readString on the other side returns it
        // as null.
        writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Venue> = object : Parcelable.Creator<Venue> {
            override fun createFromParcel(source: Parcel): Venue = with(source){
                // Reads the three strings in the order they were written, so swapping two writes
                // would silently swap city and country.
                Venue(
                     readString() ,
                     readString() ,
                     readString() 
                )
            }

            override fun newArray(size: Int): Array<Venue?> = arrayOfNulls(size)
        }
    }
}
