/*
 * Holds one player's profile, mapped from JSON by Moshi through the @Json names, and copies it
 * across Android Parcels. writeToParcel writes the fields in one fixed order, and
 * CREATOR.createFromParcel reads them back in exactly that order, so any field that is added,
 * removed or moved must change on both sides together. Each optional nested value is preceded by
 * an int flag: 1 when it is present and 0 when it is null.
 */
package io.swagger.client.model

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

import java.util.Date

/**
 * Being internal, the constructor can only be called from inside this module.
 */
data class PlayerProfile internal constructor (
    @Json(name = "id") val id: Long,
    @Json(name = "first-name") override val firstName: String,
    @Json(name = "last-name") override val lastName: String,
    @Json(name = "head-shot") override val headShot: ImageCloudinary? = null,
    @Json(name = "shirt-number") override val shirtNumber: String? = null,
    @Json(name = "position") override val position: PlayerPosition? = null,
    @Json(name = "height") override val height: PlayerHeight? = null,
    @Json(name = "team") val team: Team,
    @Json(name = "birth-date") val birthDate: Date,
    @Json(name = "nationality-picture") val nationalityPicture: ImageCloudinary? = null,
    @Json(name = "stats") val stats: PlayerStatsCumulated? = null,
    @Json(name = "media") val media: List<MediaItem>? = null
) : Parcelable, BaseTeamPlayer {

    /**
     * Returns 0, so no special contents such as file descriptors are declared.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeLong(id)
        writeString(firstName)
        writeString(lastName)
        if (headShot != null) {
            writeInt(1)
            headShot.writeToParcel(this, 0)
        } else {
            writeInt(0)
        }
        // writeString accepts null, and readString returns the null again, so shirtNumber needs no
        // presence flag.
        writeString(shirtNumber)
        if (position != null) {
            writeInt(1)
            // Only the enum constant's name is written, and createFromParcel rebuilds it with
            // valueOf, so the name must match an existing PlayerPosition constant or reading
            // throws.
            writeString(position.name)
        } else {
            writeInt(0)
        }
        if (height != null) {
            writeInt(1)
            height.writeToParcel(this, 0)
        } else {
            writeInt(0)
        }
        // team and birthDate are required, so they are written with no flag; birthDate goes
        // through Java serialization.
        team.writeToParcel(this, 0)
        writeSerializable(birthDate)
        if (nationalityPicture != null) {
            writeInt(1)
            nationalityPicture.writeToParcel(this, 0)
        } else {
            writeInt(0)
        }
        if (stats != null) {
            writeInt(1)
            stats.writeToParcel(this, 0)
        } else {
            writeInt(0)
        }
        // An empty list still writes 1 and a count of 0, so it reads back as an empty list rather
        // than null; a two-item list is laid out as 1, 2, item, item.
        if (media != null) {
            writeInt(1)
            writeInt(media.size)
            media.forEach { writeParcelable(it, flags) }
        } else {
            writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlayerProfile> = object : Parcelable.Creator<PlayerProfile> {
            // The !! on the two names and the cast to Date assume that those required values were
            // written non-null.
            override fun createFromParcel(source: Parcel): PlayerProfile {
                return PlayerProfile(
                    source.readLong(),
                    source.readString()!!,
                    source.readString()!!,
                    if (source.readInt() == 0) null else ImageCloudinary.CREATOR.createFromParcel(source),
                    source.readString(),
                    if (source.readInt() == 0) null else PlayerPosition.valueOf(source.readString()!!),
                    if (source.readInt() == 0) null else PlayerHeight.CREATOR.createFromParcel(source),
                    Team.CREATOR.createFromParcel(source),
                    source.readSerializable() as Date,
                    if (source.readInt() == 0) null else ImageCloudinary.CREATOR.createFromParcel(source),
                    if (source.readInt() == 0) null else PlayerStatsCumulated.CREATOR.createFromParcel(source),
                    if (source.readInt() == 0) null else {
                        // media is stored as an item count followed by each parcelable item
                        var size = source.readInt()
                        val list = ArrayList<MediaItem?>(size)
                        while (size != 0) {
                            // Each item is read with this class's class loader so that
                            // readParcelable can locate MediaItem's creator.
                            list.add(source.readParcelable<MediaItem>(PlayerProfile::class.java.classLoader))
                            size--
                        }
                        list as List<MediaItem>
                    }
                )
            }

            // Returns the null-filled array of the requested size that the Parcelable.Creator
            // contract calls for.
            override fun newArray(size: Int): Array<PlayerProfile?> {
                return arrayOfNulls(size)
            }
        }
    }

}
