/*
 * Holds the head-to-head made, attempted and success figures for one shot type, for both home and
 * away, as a list item. TwoPoints and ThreePoints differ only in their label and their fixed
 * stable id.
 */
package com.jalnenix.fiba.screen.gameinfo

import androidx.annotation.StringRes
import com.fiba.bcl.R
import com.jalnenix.ffcommon.base.provider.Identifiable

sealed class GoalPoints(
    @StringRes
    val labelId: Int,
    val homeMade: Float?,
    val homeAttempt: Float?,
    val homePts: Float?,
    val awayMade: Float?,
    val awayAttempt: Float?,
    val awayPts: Float?,
    private val id: Long
) : Identifiable {
    /**
     * The id is fixed per subclass, so any two instances of the same subclass report the same
     * stable id.
     */
    override fun getStableId(): Long = id

    /**
     * The pts values are read as fractions, since GoalPointsGraphDelegate multiplies them by 100
     * before charting.
     */
    class TwoPoints(
        homeMade: Float?,
        homeAttempt: Float?,
        homePts: Float?,
        awayMade: Float?,
        awayAttempt: Float?,
        awayPts: Float?
    ) : GoalPoints(
        R.string.game_info_head_to_head_2pt_,
        homeMade, homeAttempt, homePts,
        awayMade, awayAttempt, awayPts,
        id = 2131362109L
    )


    class ThreePoints(
        homeMade: Float?,
        homeAttempt: Float?,
        homePts: Float?,
        awayMade: Float?,
        awayAttempt: Float?,
        awayPts: Float?
    ) : GoalPoints(
        R.string.game_info_head_to_head_3pt,
        homeMade, homeAttempt, homePts,
        awayMade, awayAttempt, awayPts,
        id = 2131362110L
    )
}
