/*
 * Pairs a token string with an absolute expiry in epoch milliseconds and flattens both into a
 * Parcel, token first and then expiry; the creator reads them back in that same order.
 */
package com.jalnenix.fiba.model

import android.os.Parcel
import android.os.Parcelable
import java.util.concurrent.TimeUnit

data class LBTVAuthenticationToken(val token: String, val expireTs: Long) : Parcelable {
    /**
     * Expiry defaults to five hours from now: a token created at 1,000 ms expires at 1,000 +
     * 18,000,000 = 18,001,000.
     */
    constructor(token: String) : this(token, System.currentTimeMillis() + TimeUnit.HOURS.toMillis(5))

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(token)
        dest.writeLong(expireTs)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LBTVAuthenticationToken> = object : Parcelable.Creator<LBTVAuthenticationToken> {
            override fun createFromParcel(source: Parcel): LBTVAuthenticationToken {
                return LBTVAuthenticationToken(source.readString()!!, source.readLong())
            }

            override fun newArray(size: Int): Array<LBTVAuthenticationToken?> {
                return arrayOfNulls(size)
            }
        }
    }
}
