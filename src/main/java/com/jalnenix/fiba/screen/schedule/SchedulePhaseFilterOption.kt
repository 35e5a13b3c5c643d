/*
 * A parcelable phase filter choice that pairs an id with a display label; as a data class, two
 * options are equal when both id and label match.
 */
package com.jalnenix.fiba.screen.schedule

import android.os.Parcel
import android.os.Parcelable

data class SchedulePhaseFilterOption(
    private val optionId: String,
    private val optionLabel: String
) : ScheduleScreenContract.PhaseFilterOption, Parcelable {

    override fun id() = optionId
    override fun label() = optionLabel

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Write order must match the read order in createFromParcel: id first, then label.
        parcel.writeString(optionId)
        parcel.writeString(optionLabel)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SchedulePhaseFilterOption> {
        override fun createFromParcel(parcel: Parcel): SchedulePhaseFilterOption {
            return SchedulePhaseFilterOption(
                optionId = parcel.readString()!!,
                optionLabel = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SchedulePhaseFilterOption?> {
            return arrayOfNulls(size)
        }
    }
}
