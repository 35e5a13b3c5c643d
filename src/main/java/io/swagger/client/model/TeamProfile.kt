/*
 * Holds a team's full profile, decoded from JSON through Moshi's @Json keys, and parcels it for
 * Android. writeToParcel and Creator.createFromParcel walk the fields in the same order, so both
 * must change together. Each nullable field starts with an int flag, 1 or 0, and the three lists
 * then add their size before the elements. Players are written by their own writeToParcel and read
 * by Player.CREATOR, while games and media items go through writeParcelable and readParcelable,
 * which also record and resolve each element's class.
 */
package io.swagger.client.model

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class TeamProfile(

    @Json(name="id")
    private val id: Long,

    @Json(name="logo")
    val logo: ImageCloudinary,

    @Json(name="name")
    val name: String,

    @Json(name="abbreviation")
    val abbreviation: String,

    @Json(name="country")
    val country: String,

    @Json(name="group-rank")
    val groupRank: TeamProfileGroupRank? = null,

    @Json(name="number-of-wins")
    @JvmField
    val numberOfWins: Int,

    @Json(name="number-of-losses")
    @JvmField
    val numberOfLosses: Int,

    @Json(name="roster")
    val roster: List<Player>? = null,

    @Json(name="schedule")
    val schedule: List<Game>? = null,

    @Json(name="stats")
    val stats: TeamStatsCumulated? = null,

    @Json(name="media")
    val media: List<MediaItem>? = null

) : Parcelable, BaseTeam {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        logo.writeToParcel(parcel, 0)
        parcel.writeString(name)
        parcel.writeString(abbreviation)
        parcel.writeString(country)
        groupRank?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        // Win and loss counts are plain ints with no flag because neither field can be null.
        parcel.writeInt(numberOfWins)
        parcel.writeInt(numberOfLosses)
        // A roster of two players writes 1, 2, then both players' fields back to back; a null
        // roster writes only 0, and an empty one writes 1 then 0.
        roster?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { player ->
                player.writeToParcel(parcel, 0)
            }
        } ?: parcel.writeInt(0)
        schedule?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            // writeParcelable stores the class name ahead of the data, so the reader must supply a
            // class loader that can find Game.
            it.forEach { game ->
                parcel.writeParcelable(game, flags)
            }
        } ?: parcel.writeInt(0)
        stats?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        media?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { mediaItem ->
                parcel.writeParcelable(mediaItem, flags)
            }
        } ?: parcel.writeInt(0)
    }

    /**
     * Zero means no file descriptors are among the parcelled contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TeamProfile> {
        override fun createFromParcel(parcel: Parcel): TeamProfile {
            return TeamProfile(
                parcel.readLong(),
                ImageCloudinary.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { TeamProfileGroupRank.CREATOR.createFromParcel(parcel) },
                parcel.readInt(),
                parcel.readInt(),
                // Each list is a presence flag followed by its size and elements
                parcel.readInt().takeIf { it != 0 }?.let {
                    // MutableList runs the initializer once per index in order, so each call reads
                    // the next player from the parcel.
                    MutableList(parcel.readInt()) {
                        Player.CREATOR.createFromParcel(parcel)
                    }
                },
                parcel.readInt().takeIf { it != 0 }?.let {
                    MutableList(parcel.readInt()) {
                        parcel.readParcelable<Game>(TeamProfile::class.java.classLoader)!!
                    }
                },
                parcel.readInt().takeIf { it != 0 }?.let { TeamStatsCumulated.CREATOR.createFromParcel(parcel) },
                parcel.readInt().takeIf { it != 0 }?.let {
                    MutableList(parcel.readInt()) {
                        parcel.readParcelable<MediaItem>(TeamProfile::class.java.classLoader)!!
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<TeamProfile?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TeamProfile> = Creator()
    }
}
