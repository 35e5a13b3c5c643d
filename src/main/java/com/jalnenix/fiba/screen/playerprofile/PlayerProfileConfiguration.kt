/*
 * Carries the player id and an optional selected filter, and turns them into a Uri under the
 * playerprofile authority. Only playerId is written, as the path, which PlayerProfileActivity
 * reads back as the first path segment.
 */
package com.jalnenix.fiba.screen.playerprofile

import android.net.Uri
import android.os.Parcelable
import com.jalnenix.fiba.screen.configuration.FibaConfiguration
import com.jalnenix.fiba.screen.playerprofile.playerfilter.PlayerFilter
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PlayerProfileConfiguration(
    val playerId: String,
    val selectedFilter: PlayerFilter? = null
) : Parcelable, FibaConfiguration {

    override val authority: String get() = "playerprofile"

    override fun applyParams(builder: Uri.Builder): Uri.Builder {
        return builder.path(playerId)
    }
}
