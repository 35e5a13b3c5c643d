/*
 * Describes a video media item. It overrides five MediaItem properties (type, id, date, title,
 * thumbnail) and adds a duration, a YouTube id and an optional link. Moshi maps it from JSON, and
 * it is passed between Android components as a Parcelable. equals and hashCode cover all eight
 * fields, so two videos with the same id but a different title are not equal. writeToParcel and
 * createFromParcel share one positional layout, with the thumbnail's fields written inline in the
 * middle, so the two methods must change together.
 */
package io.swagger.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

class Video (
    @Json(name = "media-item-type")
    override val mediaItemType: kotlin.String, 
    @Json(name = "id")
    override val id: kotlin.String, 
    @Json(name = "date")
    override val date: java.util.Date, 
    @Json(name = "title")
    override val title: kotlin.String, 
    @Json(name = "thumbnail")
    override val thumbnail: ImageCloudinary, 
    @Json(name = "duration")
    val duration: java.math.BigDecimal, 
    @Json(name = "youtube-id")
    val youtubeId: kotlin.String, 
    @Json(name = "link")
    val link: kotlin.String?
    ) : Parcelable, MediaItem {

    override fun equals(other: Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is Video) return false

        return mediaItemType == other.mediaItemType &&
               id == other.id &&
               date == other.date &&
               title == other.title &&
               thumbnail == other.thumbnail &&
               duration == other.duration &&
               youtubeId == other.youtubeId &&
               link == other.link
    }

    /**
     * Only link can be null, so it alone falls back to 0.
     */
    override fun hashCode(): kotlin.Int {
                var result = mediaItemType.hashCode()
                result = 31 * result + id.hashCode()
                result = 31 * result + date.hashCode()
                result = 31 * result + title.hashCode()
                result = 31 * result + thumbnail.hashCode()
                result = 31 * result + duration.hashCode()
                result = 31 * result + youtubeId.hashCode()
                result = 31 * result + (link?.hashCode() ?: 0)
                return result
    }

    override fun toString(): kotlin.String {
        return "Video(mediaItemType=$mediaItemType, id=$id, date=$date, title=$title, thumbnail=$thumbnail, duration=$duration, youtubeId=$youtubeId, link=$link)"
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest)
    {
        writeString(mediaItemType)
        writeString(id)
        // Date is Serializable, so it is written with writeSerializable and cast back to
        // java.util.Date on read.
        writeSerializable(date)
        writeString(title)
        // The thumbnail writes its own fields into this same parcel with flags 0 and no type
        // marker. The reader must therefore call ImageCloudinary.CREATOR at exactly this point in
        // the sequence.
        thumbnail.writeToParcel(this, 0)
        writeSerializable(duration)
        writeString(youtubeId)
        writeString(link)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Video> = object : Parcelable.Creator<Video> {
            // Reads values in write order. date and duration are cast without ?, so they are
            // expected to be non-null here, while link may come back null.
            override fun createFromParcel(source: Parcel): Video = with(source){
                Video(
                     readString() ,
                     readString() ,
                     readSerializable() as java.util.Date ,
                     readString() ,
                     ImageCloudinary.CREATOR.createFromParcel(this) ,
                     readSerializable() as java.math.BigDecimal ,
                     readString() ,
                     readString() 
                )
            }

            override fun newArray(size: Int): Array<Video?> = arrayOfNulls(size)
        }
    }
}
