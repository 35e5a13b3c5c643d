/*
 * Pairs plain text with a list of Span markup entries and parcels them as the text, a count, then
 * each span in order. The reader rebuilds the list from that count, so the count must stay
 * directly before the spans.
 */
package io.swagger.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class RichText(

    @Json(name = "plain")
    val plain: String,

    @Json(name = "markup")
    val markup: List<Span>
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(plain)
        // The count lets the reader know how many Span bodies follow.
        parcel.writeInt(markup.size)
        markup.forEach {
            it.writeToParcel(parcel, 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RichText> {
            override fun createFromParcel(parcel: Parcel): RichText {
                val plain = parcel.readString()
                var size = parcel.readInt()
                val markup = mutableListOf<Span>()
                // Counts down from the stored size; for example, a size of 2 reads two spans, and
                // an empty list writes 0, so no span is read.
                while (size != 0) {
                    markup.add(Span.CREATOR.createFromParcel(parcel))
                    size -= 1
                }
                return RichText(
                    plain,
                    markup
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<RichText>(size)
        }
    }
}
