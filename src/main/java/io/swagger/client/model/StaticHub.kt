/*
 * Groups a title with a list of static cards whose concrete types can differ. Moshi decodes it,
 * and it moves through Parcel. The card count is written before the cards so the reader knows how
 * many to pull.
 */
package io.swagger.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class StaticHub (
    @Json(name = "title")
    val title: String,
    @Json(name = "cards")
    val cards: List<StaticCard>
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StaticHub> = object : Parcelable.Creator<StaticHub> {
            override fun createFromParcel(source: Parcel) = StaticHub(
                    source.readString(),
                    mutableListOf<StaticCard>().apply {
                        repeat(source.readInt()) {
                            add(source.readParcelable<StaticCard>(StaticHub::class.java.classLoader))
                        }
                    })

            override fun newArray(size: Int) = arrayOfNulls<StaticHub>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(title)
        writeInt(cards.size)
        // writeParcelable stores each card's class name. That lets readParcelable use StaticHub's
        // class loader to pick the matching concrete creator.
        cards.forEach { writeParcelable(it, flags) }
    }
}
