/*
 * A parcelable presenter configuration carrying an optional selected quarter.
 */
package com.jalnenix.fiba.screen.playbyplay

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PlayByPlayConfiguration(
	val selectedQuarter: String?
) : Parcelable
