/*
 * Gathers everything known about one game into one unit that can be parceled: its meta data plus
 * optional info, box scores, stats, play-by-play, and the videos, media and social lists. The
 * write side and CREATOR follow one fixed sequence. Each nullable field is led by a 1/0 presence
 * flag, and each list also carries its size after that flag. Most parts are written inline and
 * read through their own CREATOR, but meta and the two media lists go through writeParcelable and
 * readParcelable.
 */
package io.swagger.client.model

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

/**
 * @param meta Game Meta Data
 * @param info Game Info Data
 * @param videos List of game videos
 * @param media List of other media items
 * @param social List of social posts
 */
data class GameProfile(
        @Json(name = "meta") val meta: Game,
        @Json(name = "info") val info: GameDetails?,
        @Json(name = "box-scores") val boxScores: List<TeamBoxScores>?,
        @Json(name = "stats") val stats: GameProfileStats?,
        @Json(name = "play-by-play") val playByPlay: List<Play>?,
        @Json(name = "videos") val videos: List<MediaItem>?,
        @Json(name = "media") val media: List<MediaItem>?,
        @Json(name = "social") val social: List<SocialPost>?) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // meta is declared as the Game interface, so the parcel has to record which implementing
        // class to rebuild. readParcelable uses GameProfile's class loader to find it.
        dest.writeParcelable(meta, flags)
        info?.let {
            dest.writeInt(1)
            info.writeToParcel(dest, 0)
        } ?: dest.writeInt(0)
        boxScores?.let {
            dest.writeInt(1)
            dest.writeInt(boxScores.size)
            it.forEach { it.writeToParcel(dest, 0) }
        } ?: dest.writeInt(0)
        stats?.let {
            dest.writeInt(1)
            stats.writeToParcel(dest, 0)
        } ?: dest.writeInt(0)
        playByPlay?.let {
            dest.writeInt(1)
            dest.writeInt(playByPlay.size)
            it.forEach { it.writeToParcel(dest, 0) }
        } ?: dest.writeInt(0)
        videos?.let {
            dest.writeInt(1)
            dest.writeInt(videos.size)
            // Each item is written with its class name, so CREATOR reads it back through
            // readParcelable rather than through one fixed creator.
            it.forEach { dest.writeParcelable(it, flags) }
        } ?: dest.writeInt(0)
        media?.let {
            dest.writeInt(1)
            dest.writeInt(media.size)
            it.forEach { dest.writeParcelable(it, flags) }
        } ?: dest.writeInt(0)
        social?.let {
            dest.writeInt(1)
            dest.writeInt(social.size)
            it.forEach { it.writeToParcel(dest, 0) }
        } ?: dest.writeInt(0)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GameProfile> = object : Parcelable.Creator<GameProfile> {
            // readParcelable returns a nullable value. The !! on meta and the casts on media items
            // turn a missing entry into an exception instead of a null in a non-null slot.
            override fun createFromParcel(parcel: Parcel) = GameProfile(
                    meta = parcel.readParcelable<Game>(GameProfile::class.java.classLoader)!!,
                    info = if (parcel.readInt() != 0) GameDetails.CREATOR.createFromParcel(parcel) else null,
                    boxScores = if (parcel.readInt() != 0) List(parcel.readInt()) { TeamBoxScores.CREATOR.createFromParcel(parcel) } else null,
                    stats = if (parcel.readInt() != 0) GameProfileStats.CREATOR.createFromParcel(parcel) else null,
                    playByPlay = if (parcel.readInt() != 0) List(parcel.readInt()) { Play.CREATOR.createFromParcel(parcel) } else null,
                    videos = if (parcel.readInt() != 0) List(parcel.readInt()) { parcel.readParcelable<MediaItem>(GameProfile::class.java.classLoader) as MediaItem } else null,
                    media = if (parcel.readInt() != 0) List(parcel.readInt()) { parcel.readParcelable<MediaItem>(GameProfile::class.java.classLoader) as MediaItem } else null,
                    social = if (parcel.readInt() != 0) List(parcel.readInt()) { SocialPost.CREATOR.createFromParcel(parcel) } else null)

            override fun newArray(size: Int) = arrayOfNulls<GameProfile>(size)
        }
    }
}
