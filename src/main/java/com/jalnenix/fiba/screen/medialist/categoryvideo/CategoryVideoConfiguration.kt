/*
 * Parcelable settings for a category video screen: the category and whether LBTV and YouTube
 * videos are included. The category is written by enum name and each flag as 1 or 0, and CREATOR
 * reads them back in that same order.
 */
package com.jalnenix.fiba.screen.medialist.categoryvideo

import android.os.Parcel
import android.os.Parcelable

import io.swagger.client.model.VideoCategory

data class CategoryVideoConfiguration(
    @JvmField internal val category: VideoCategory,
    @JvmField internal val includeLbtvVideos: Boolean,
    @JvmField internal val includeYoutubeVideos: Boolean
) : Parcelable  {

    override fun describeContents() = 0

    /**
     * The write order here must match the read order in createFromParcel, or the fields are read
     * back into the wrong values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(category.name)
        parcel.writeInt(if (includeLbtvVideos) 1 else 0)
        parcel.writeInt(if (includeYoutubeVideos) 1 else 0)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<CategoryVideoConfiguration> = object : Parcelable.Creator<CategoryVideoConfiguration> {

            override fun createFromParcel(parcel: Parcel): CategoryVideoConfiguration {
                // A null string fails requireNotNull, an unknown name makes valueOf throw
                // IllegalArgumentException, and any nonzero int reads as true.
                return CategoryVideoConfiguration(
                    category = VideoCategory.valueOf(requireNotNull(parcel.readString())),
                    includeLbtvVideos = parcel.readInt() != 0,
                    includeYoutubeVideos = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<CategoryVideoConfiguration?> = arrayOfNulls(size)
        }
    }
}
