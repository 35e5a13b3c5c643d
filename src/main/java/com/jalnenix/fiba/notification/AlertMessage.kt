/*
 * Carries a push alert's title, message and optional deep-link URI as a Parcelable, so it can
 * travel inside a broadcast intent's extras.
 */
package com.jalnenix.fiba.notification

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class AlertMessage(val title: String, val message: String, val targetUri: Uri?) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(title)
        writeString(message)
        writeParcelable(targetUri, flags)
    }

    class Creator : Parcelable.Creator<AlertMessage> {
        /**
         * Fields must be read in the order writeToParcel wrote them: title, message, then URI.
         */
        override fun createFromParcel(source: Parcel): AlertMessage = AlertMessage(
                source.readString()!!,
                source.readString()!!,
                source.readParcelable<Uri>(AlertMessage::class.java.classLoader)
        )

        override fun newArray(size: Int): Array<AlertMessage?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AlertMessage> = Creator()
    }
}
