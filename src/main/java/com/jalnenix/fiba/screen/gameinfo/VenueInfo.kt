/*
 * Carries one labelled venue value and a flag for whether its divider shows. Its stable id is
 * taken from the caller-supplied id resource.
 */
package com.jalnenix.fiba.screen.gameinfo

import androidx.annotation.IdRes
import androidx.annotation.StringRes

import com.jalnenix.ffcommon.base.provider.Identifiable

data class VenueInfo(
    @StringRes val labelId: Int,
    val value: String,
    val showDivider: Boolean,
    @IdRes private val itemId: Int
) : Identifiable {
    override fun getStableId(): Long =
        itemId.toLong()
}
