/*
 * Pairs a home and an away figure with a label for a head-to-head comparison bar. Points, Rebounds
 * and Assists fix only the label and a stable id, so any two instances of the same subclass share
 * an id.
 */
package com.jalnenix.fiba.screen.gameinfo

import androidx.annotation.StringRes
import com.fiba.bcl.R
import com.jalnenix.ffcommon.base.provider.Identifiable

sealed class StatsBar(
    @StringRes
    val labelId: Int,
    val homeStat: Float?,
    val awayStat: Float?,
    private val id: Long
) : Identifiable {
    /**
     * Returns the per-subclass constant passed in by each subclass constructor.
     */
    override fun getStableId(): Long = id

    class Points(
        homeStat: Float?,
        awayStat: Float?
    ) : StatsBar(
        R.string.game_info_head_to_head_points,
        homeStat = homeStat, awayStat = awayStat,
        id = 2131362114L
    )

    class Rebounds(
        homeStat: Float?,
        awayStat: Float?
    ) : StatsBar(
        R.string.game_info_head_to_head_rebounds,
        homeStat = homeStat, awayStat = awayStat,
        id = 2131362115L
    )

    class Assists(
        homeStat: Float?,
        awayStat: Float?
    ) : StatsBar(
        R.string.game_info_head_to_head_assists,
        homeStat = homeStat, awayStat = awayStat,
        id = 2131362113L
    )
}
