/*
 * Holds the root screen's settings: page id, analytics name, optional action menu id and menu id.
 * The value is written into Uri parameters, rebuilt from a Uri by create, and carried through
 * Parcel for saved state.
 */
package com.jalnenix.fiba.screen.staticcontent.root

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.jalnenix.fiba.screen.staticcontent.StaticContentContract

data class RootContentConfiguration(
    override val pageId: String,
    override val analyticsName: String?,
    override val actionMenuId: Int?,
    private val menuId: Int
) : StaticContentContract.Configuration {

    /**
     * Leaves actionMenuId null.
     */
    constructor(pageId: String, analyticsName: String?, menuId: Int) : this(pageId, analyticsName, null, menuId)

    /**
     * Adds menuId to the parameters from the base contract, so that create can read it back from
     * the Uri.
     */
    override fun applyParams(builder: Uri.Builder): Uri.Builder =
        super.applyParams(builder).appendQueryParameter("menuId", menuId.toString())

    override val authority: String
        get() = "rootstaticcontent"

    /**
     * The parcel order is pageId, analyticsName, a 1 or 0 flag, actionMenuId only when the flag is
     * 1, and then menuId. For example, actionMenuId 7 with menuId 3 writes 1, 7, 3, while a null
     * actionMenuId writes 0, 3.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(pageId)
        writeString(analyticsName)
        writeInt(if (actionMenuId != null) 1 else 0)
        actionMenuId?.let { writeInt(it) }
        writeInt(menuId)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RootContentConfiguration> {
            // The reads must follow the exact order used in writeToParcel. The flag decides
            // whether an actionMenuId int comes before menuId.
            override fun createFromParcel(source: Parcel): RootContentConfiguration = with(source) {
                RootContentConfiguration(
                    readString()!!,
                    readString(),
                    if (readInt() != 0) readInt() else null,
                    readInt()
                )
            }

            override fun newArray(size: Int): Array<RootContentConfiguration?> = arrayOfNulls(size)
        }

        /**
         * pageId is the first path segment. An actionMenuId that is not an integer becomes null.
         * menuId must be present and numeric, otherwise toInt throws.
         */
        fun create(uri: Uri): RootContentConfiguration {
            return RootContentConfiguration(
                uri.pathSegments[0],
                uri.getQueryParameter("analytics"),
                uri.getQueryParameter("actionMenuId")?.toIntOrNull(),
                uri.getQueryParameter("menuId").toInt()
            )
        }
    }
}
