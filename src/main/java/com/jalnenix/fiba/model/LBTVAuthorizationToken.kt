/*
 * Carries the access token that Moshi decodes from the JSON field access_token, and passes it
 * across a Parcel as a single string.
 */
package com.jalnenix.fiba.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class LBTVAuthorizationToken(@Json(name = "access_token") val accessToken: String) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(accessToken)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LBTVAuthorizationToken> = object : Parcelable.Creator<LBTVAuthorizationToken> {
            override fun createFromParcel(source: Parcel): LBTVAuthorizationToken {
                // The !! throws if the parcel holds a null string, because accessToken cannot be
                // null.
                return LBTVAuthorizationToken(source.readString()!!)
            }

            override fun newArray(size: Int): Array<LBTVAuthorizationToken?> {
                return arrayOfNulls(size)
            }
        }
    }
}
