/*
 * Parcelable hub configuration carrying a menu id, hub name and optional analytics name; create
 * builds it from a Uri, Creator restores it from a Parcel, and applyParams writes it back into a
 * Uri by adding the menuId query parameter.
 */
package com.jalnenix.fiba.screen.statichub.root

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class RootHubConfiguration(
        override val menuId: Int,
        override val hubName: String,
        override val analyticsName: String?
) : RootHubContract.Configuration {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<RootHubConfiguration> = Creator()

        fun create(uri: Uri): RootHubConfiguration {
            with(uri) {
                // A missing menuId fails this call and a non-numeric one throws
                // NumberFormatException; for ?menuId=3 the id is 3.
                val menuId = getQueryParameter(RootHubContract.Configuration.QUERY_PARAM_MENU_ID).toInt()
                val analyticsName = getQueryParameter("analytics")
                val hubName = pathSegments[0]
                return RootHubConfiguration(menuId, hubName, analyticsName)
            }
        }
    }

    class Creator : Parcelable.Creator<RootHubConfiguration> {
        override fun createFromParcel(parcel: Parcel): RootHubConfiguration =
                RootHubConfiguration(parcel.readInt(), parcel.readString()!!, parcel.readString())

        override fun newArray(size: Int): Array<RootHubConfiguration?> = arrayOfNulls(size)
    }

    override fun applyParams(builder: Uri.Builder): Uri.Builder = with(builder) {
        super.applyParams(builder)
                .appendQueryParameter(RootHubContract.Configuration.QUERY_PARAM_MENU_ID, "" + menuId)
    }

    override fun describeContents(): Int = 0
    override val authority: String get() = "rootstatichub"

    override fun writeToParcel(parcel: Parcel, flags: Int): Unit = with(parcel) {
        writeInt(menuId)
        writeString(hubName)
        writeString(analyticsName)
    }
}
