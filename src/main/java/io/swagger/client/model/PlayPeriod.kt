/*
 * Models a game period as a type, quarter or overtime, plus an index. It compares by value and is
 * parcelled for Android as the type's constant name and then the index, which is the order CREATOR
 * reads back.
 */
package io.swagger.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

class PlayPeriod(
        @Json(name = "type") type: TypeEnum,
    @Json(name = "index") val index: kotlin.Int
) : Parcelable {

    /**
    * * quarter - Period is quarter, * overtime - Period is overtime 
    * Values: quarter,overtime
    */
    val type: TypeEnum = type

    /**
    * * quarter - Period is quarter, * overtime - Period is overtime 
    * Values: quarter,overtime
    */
    enum class TypeEnum(val value: kotlin.String) {
        /**
         * Moshi maps the JSON string "quarter" to this constant, and toString returns that same
         * string.
         */
        @Json(name = "quarter")
        QUARTER("quarter"), 
        @Json(name = "overtime")
        OVERTIME("overtime");
    
        override fun toString(): String = value
    }
    override fun describeContents() = 0

    override fun equals(other: Any?): kotlin.Boolean {
        if (this === other) return true

        if (other !is PlayPeriod) return false

        // Both fields must match, since the index alone does not tell a quarter from an overtime
        // period.
        return type == other.type && index == other.index
    }

    override fun hashCode(): kotlin.Int {
        return type.hashCode() * 31 + index.hashCode()
    }

    override fun toString() = "PlayPeriod(type=$type, index=$index)"

    companion object {
    @JvmField
    val CREATOR: android.os.Parcelable.Creator<PlayPeriod> = object : android.os.Parcelable.Creator<PlayPeriod> {
        override fun createFromParcel(source: Parcel): PlayPeriod {
            // valueOf expects the constant name, such as QUARTER, not the lowercase value, so it
            // matches what writeToParcel stores.
            return PlayPeriod(TypeEnum.valueOf(source.readString()!!), source.readInt())
        }

        override fun newArray(size: kotlin.Int): Array<PlayPeriod?> {
            return arrayOfNulls(size)
        }
    }
    }

    override fun writeToParcel(dest: Parcel, flags: kotlin.Int) {
        dest.writeString(type.name)
        dest.writeInt(index)
        }

}
