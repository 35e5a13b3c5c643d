/*
 * Shows one box score's full stat line in a RecyclerView row, for a team or a player. The delegate
 * is built with BoxScoreStatsRule, which decides which list items reach it. onCreateViewHolder
 * inflates the expanded stats layout, and BoxScoreStatsViewHolder looks up each TextView once.
 * bindHolder unwraps the item and writes every stat, using the shared no-data string where a value
 * is null. onViewRecycled clears the position fields, since only player rows set them.
 */
package com.jalnenix.fiba.screen.boxscore

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fiba.bcl.R
import com.jalnenix.fiba.delegates.IdentifiableItem
import com.jalnenix.fiba.delegates.UpdatingDataRecyclerDelegate
import com.jalnenix.fiba.ext.context
import com.jalnenix.fiba.ext.getPositionAbbLabel
import com.jalnenix.fiba.ext.getString
import com.jalnenix.fiba.ext.inflateChildView
import com.jalnenix.fiba.ext.toStringWithOneDigitAfterDot

import io.swagger.client.model.BaseBoxScore
import io.swagger.client.model.PlayerBoxScore

import java.math.BigDecimal

class BoxScoreStatsDelegate : UpdatingDataRecyclerDelegate<Any, UpdatingDataRecyclerDelegate.UpdatingHolder>(com.jalnenix.fiba.R.id.delegate_box_score_stats,
                                                           BoxScoreStatsRule) {

    override fun bindHolder(holder: UpdatingHolder, data: Any) {
        // Casts the holder to the type that onCreateViewHolder returns; any other holder type
        // would throw here.
        holder as BoxScoreStatsViewHolder
        // Data must be an IdentifiableItem whose item is a BaseBoxScore, or this cast throws.
        val boxScore = (data as IdentifiableItem<*>).item as BaseBoxScore
        // Fetched once and reused as the fallback text for every missing stat below.
        val noData = holder.getString(R.string.sports_no_data)

        (boxScore as? PlayerBoxScore)?.let {
            // Only player box scores fill the position label and value, while team rows leave
            // whatever text was there. A null position makes the safe call yield null, so posVal
            // is left blank.
            holder.pos.text = holder.getString(R.string.game_boxscore_main_pos)
            holder.posVal.text = it.player.position?.getPositionAbbLabel(holder.context)
        }
        holder.pts.text = boxScore.totalPoints?.toString() ?: noData
        // If the rebounds object itself is null, all three rebound fields show the no-data text.
        holder.offensiveRebounds.text = boxScore.rebounds?.offensive?.toString() ?: noData
        holder.defensiveRebounds.text = boxScore.rebounds?.defensive?.toString() ?: noData
        holder.totalRebounds.text = boxScore.rebounds?.total?.toString() ?: noData
        holder.assists.text = boxScore.assists?.toString() ?: noData
        holder.steals.text = boxScore.steals?.toString() ?: noData
        holder.blockedShots.text = boxScore.blockedShots?.toString() ?: noData
        holder.personalFouls.text = boxScore.personalFouls?.toString() ?: noData
        // Made and attempted each fall back on their own, so made 5 with a null attempt formats
        // with "5" and the no-data text.
        holder.pts2ma.text = holder.getString(R.string.game_boxscore_add_2pts_m_a_value_format,
                                              boxScore.fieldGoals2Points?.made?.toString() ?: noData,
                                              boxScore.fieldGoals2Points?.attempt?.toString() ?: noData)
        // The percentage is handled as a fraction and scaled by 100 before formatting, so 0.4567
        // becomes 45.67 and is then passed to toStringWithOneDigitAfterDot.
        holder.pts2percent.text = boxScore.fieldGoals2Points?.percentage
                ?.multiply(BigDecimal(100))
                ?.toStringWithOneDigitAfterDot() ?: noData
        holder.pts3ma.text = holder.getString(R.string.game_boxscore_add_3pts_m_a_value_format,
                                              boxScore.fieldGoals3Points?.made?.toString() ?: noData,
                                              boxScore.fieldGoals3Points?.attempt?.toString() ?: noData)
        // Uses the same scaling as the two-point percentage.
        holder.pts3percent.text = boxScore.fieldGoals3Points?.percentage
                ?.multiply(BigDecimal(100))
                ?.toStringWithOneDigitAfterDot() ?: noData
        holder.ftMa.text = holder.getString(R.string.game_boxscore_add_ft_m_a_value_format,
                                              boxScore.freeThrows?.made?.toString() ?: noData,
                                              boxScore.freeThrows?.attempt?.toString() ?: noData)
        holder.ftPercent.text = boxScore.freeThrows?.percentage
                ?.multiply(BigDecimal(100))
                ?.toStringWithOneDigitAfterDot() ?: noData
        holder.turnovers.text = boxScore.turnovers?.toString() ?: noData
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // The holder created here is the type that bindHolder and onViewRecycled cast to.
        return BoxScoreStatsViewHolder(parent.inflateChildView(R.layout.delegate_box_score_expanded_stats))
    }

    /**
     * Resets the player-only fields so a recycled row later bound to a team does not show an
     * earlier player's position. The other fields need no reset because bindHolder overwrites each
     * of them.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder?) {
        val vh = (holder as BoxScoreStatsViewHolder)
        vh.pos.text = null
        vh.posVal.text = null
        vh.tag = null
    }

    /**
     * Resolves every TextView once when the holder is built, so binding does no view lookups.
     */
    class BoxScoreStatsViewHolder(view: View) : UpdatingHolder(view) {

        internal val pts: TextView = itemView.findViewById(R.id.box_score_subtitle_pts_value)
        internal val offensiveRebounds: TextView = itemView.findViewById(R.id.box_score_subtitle_o_value)
        internal val defensiveRebounds: TextView = itemView.findViewById(R.id.box_score_subtitle_d_value)
        internal val totalRebounds: TextView = itemView.findViewById(R.id.box_score_subtitle_tot_value)
        internal val assists: TextView = itemView.findViewById(R.id.box_score_subtitle_as_value)
        internal val steals: TextView = itemView.findViewById(R.id.box_score_subtitle_st_value)
        internal val blockedShots: TextView = itemView.findViewById(R.id.box_score_subtitle_bs_value)
        internal val personalFouls: TextView = itemView.findViewById(R.id.box_score_subtitle_pf_value)
        internal val pts2ma: TextView = itemView.findViewById(R.id.box_score_subtitle_2pts_ma_value)
        internal val pts2percent: TextView = itemView.findViewById(R.id.box_score_subtitle_2pts_percent_value)
        internal val pts3ma: TextView = itemView.findViewById(R.id.box_score_subtitle_3pts_ma_value)
        internal val pts3percent: TextView = itemView.findViewById(R.id.box_score_subtitle_3pts_percent_value)
        internal val ftMa: TextView = itemView.findViewById(R.id.box_score_subtitle_ft_ma_value)
        internal val ftPercent: TextView = itemView.findViewById(R.id.box_score_subtitle_ft_percent_value)
        internal val turnovers: TextView = itemView.findViewById(R.id.box_score_subtitle_to_value)
        /**
         * These two fields are written only for player box scores.
         */
        internal val pos: TextView = itemView.findViewById(R.id.box_score_subtitle_pos)
        internal val posVal: TextView = itemView.findViewById(R.id.box_score_subtitle_pos_value)
    }

}
