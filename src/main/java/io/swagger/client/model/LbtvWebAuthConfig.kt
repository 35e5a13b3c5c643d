/*
 * Carries a cookie name, a login link and a success link read from JSON, and writes them to a
 * Parcel as three strings in the order they are declared.
 */
package io.swagger.client.model

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class LbtvWebAuthConfig(
        @Json(name = "cookie-name") val cookieName: String,
        @Json(name = "login-link") val loginLink: String,
        @Json(name = "success-link") val successLink: String
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<LbtvWebAuthConfig> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.cookieName)
        parcel.writeString(this.loginLink)
        parcel.writeString(this.successLink)
    }

    class Creator : Parcelable.Creator<LbtvWebAuthConfig> {
        override fun createFromParcel(parcel: Parcel): LbtvWebAuthConfig {
            // The three readString calls work by position: they return cookieName, loginLink and
            // successLink only because writeToParcel wrote them in that order.
            return LbtvWebAuthConfig(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(i: Int): Array<LbtvWebAuthConfig?> {
            return arrayOfNulls(i)
        }
    }
}
