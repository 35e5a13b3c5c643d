/*
 * Parcelable box score state handed to BoxScoreModule: an optional selected team plus two
 * expansion lists.
 */
package com.jalnenix.fiba.screen.boxscore

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class BoxScoreConfiguration(
    val selectedTeam: String?,
    val scoresExpanded: List<Long>,
    val totalsExpanded: List<String>
) : Parcelable {
    /**
     * The no-argument form has no team and empty lists; the fragment falls back to it.
     */
    constructor() : this(null, listOf(), listOf())
}
