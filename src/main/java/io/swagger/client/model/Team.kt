/*
 * Describes a team with an id, a Cloudinary logo, a name, an abbreviation and a country. Moshi
 * maps it from JSON, and it is Parcelable. Fields are written and read in one fixed order, with
 * the logo parceled inline between the id and the name.
 */
package io.swagger.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class Team (
        @Json(name = "id")
        @JvmField
    val id: Long,
        @Json(name = "logo")
    val logo: ImageCloudinary,
        @Json(name = "name")
    val name: String,
        @Json(name = "abbreviation")
    val abbreviation: String,
        @Json(name = "country")
        val country: String
) : Parcelable, BaseTeam {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Team> = object : Parcelable.Creator<Team> {
            override fun createFromParcel(source: Parcel) = Team(
                    source.readLong(),
                    ImageCloudinary.CREATOR.createFromParcel(source),
                    source.readString(),
                    source.readString(),
                    source.readString())

            override fun newArray(size: Int) = arrayOfNulls<Team>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeLong(id)
        // The logo is written without a presence flag. So createFromParcel hands the same Parcel
        // to ImageCloudinary.CREATOR right after reading the id.
        logo.writeToParcel(dest, 0)
        writeString(name)
        writeString(abbreviation)
        writeString(country)
    }
}
