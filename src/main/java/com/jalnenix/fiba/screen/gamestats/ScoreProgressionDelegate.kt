/*
 * Shows one game's score progression as a RecyclerView row. The delegate rule accepts only
 * ScoreProgressionModule items, onCreateViewHolder inflates the row layout, and the holder looks
 * up every child view once. onBindViewHolder then fills labels, team logos and per-period scores
 * from the module. The quarters flag picks fixed Q1–Q4 labels or overtime labels built from each
 * score's index, and it also toggles the divider.
 */
package com.jalnenix.fiba.screen.gamestats

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.jalnenix.common.data.adapter.delegate.AbsRecyclerViewAdapterDelegate
import com.jalnenix.common.data.adapter.delegate.DelegateRule
import com.jalnenix.common.image.FrescoModelLoadingImageView
import com.jalnenix.fiba.R
import com.jalnenix.fiba.ext.resources
import com.jalnenix.fiba.ext.getString
import com.jalnenix.fiba.ext.inflateChildView
import com.jalnenix.fiba.ext.setSportData

class ScoreProgressionDelegate : AbsRecyclerViewAdapterDelegate<Any, ScoreProgressionDelegate.ScoreProgressionHolder>(
        R.id.delegate_score_progression,
        object : DelegateRule {
            /**
             * Matches on the item's type alone; the adapter position plays no part.
             */
            override fun suitFor(adapterPosition: Int, data: Any): Boolean =
                    data is ScoreProgressionModule
        }) {

    override fun onCreateViewHolder(parent: ViewGroup): ScoreProgressionHolder =
            ScoreProgressionHolder(parent.inflateChildView(com.fiba.bcl.R.layout.delegate_score_progression))

    override fun onBindViewHolder(holder: ScoreProgressionHolder, data: Any) {
        // The cast relies on suitFor having accepted only ScoreProgressionModule items, because
        // any other type throws ClassCastException here.
        data as ScoreProgressionModule

        // The divider is visible only for the overtime variant and gone for regulation quarters.
        holder.divider.visibility = if (data.quarters) View.GONE else View.VISIBLE

        val progression = data.progression
        // In overtime mode the label is formatted from the score's own index, so an index of 2
        // fills the short OT format with "2". The block's scores list must hold at least four
        // entries, or indexing throws IndexOutOfBoundsException.
        holder.label1.text = if (data.quarters) holder.getString(com.fiba.bcl.R.string.game_q1_short) else getOtLabel(progression.scores[0].index, holder.resources)
        holder.label2.text = if (data.quarters) holder.getString(com.fiba.bcl.R.string.game_q2_short) else getOtLabel(progression.scores[1].index, holder.resources)
        holder.label3.text = if (data.quarters) holder.getString(com.fiba.bcl.R.string.game_q3_short) else getOtLabel(progression.scores[2].index, holder.resources)
        holder.label4.text = if (data.quarters) holder.getString(com.fiba.bcl.R.string.game_q4_short) else getOtLabel(progression.scores[3].index, holder.resources)

        // Each side's logo comes from its Team, and the scores follow in the same slot order as
        // the labels.
        holder.mainTimeHomeLogoLIV.load(data.homeTeam.logo)
        holder.q1HomeTV.setSportData(progression.scores[0].homeValue)
        holder.q2HomeTV.setSportData(progression.scores[1].homeValue)
        holder.q3HomeTV.setSportData(progression.scores[2].homeValue)
        holder.q4HomeTV.setSportData(progression.scores[3].homeValue)
        // The total is read from the block itself rather than summed from the four slots, so it
        // can include periods not shown in this row.
        holder.totHomeTV.setSportData(progression.homeTotal)

        holder.mainTimeAwayLogoLIV.load(data.awayTeam.logo)
        holder.q1AwayTV.setSportData(progression.scores[0].awayValue)
        holder.q2AwayTV.setSportData(progression.scores[1].awayValue)
        holder.q3AwayTV.setSportData(progression.scores[2].awayValue)
        holder.q4AwayTV.setSportData(progression.scores[3].awayValue)
        holder.totAwayTV.setSportData(progression.awayTotal)
    }

    // Resolves all views once per holder so binding does no lookups. The layout must contain every
    // id used here, or findViewById returns null.
    class ScoreProgressionHolder constructor(view: View) : RecyclerView.ViewHolder(view) {
        internal val mainTimeHomeLogoLIV = view.findViewById<FrescoModelLoadingImageView>(R.id.score_progression_flag_home)
        internal val mainTimeAwayLogoLIV = view.findViewById<FrescoModelLoadingImageView>(R.id.score_progression_flag_away)
        internal val label1 = view.findViewById<TextView>(R.id.score_progression_score1_name)
        internal val label2 = view.findViewById<TextView>(R.id.score_progression_score2_name)
        internal val label3 = view.findViewById<TextView>(R.id.score_progression_score3_name)
        internal val label4 = view.findViewById<TextView>(R.id.score_progression_score4_name)
        internal val divider = view.findViewById<View>(R.id.score_progression_divider)
        internal val q1HomeTV = view.findViewById<TextView>(R.id.score_progression_score1_home_value)
        internal val q2HomeTV = view.findViewById<TextView>(R.id.score_progression_score2_home_value)
        internal val q3HomeTV = view.findViewById<TextView>(R.id.score_progression_score3_home_value)
        internal val q4HomeTV = view.findViewById<TextView>(R.id.score_progression_score4_home_value)
        /**
         * The score5 views hold the totals, one column past the four period slots.
         */
        internal val totHomeTV = view.findViewById<TextView>(R.id.score_progression_score5_home_value)
        internal val q1AwayTV = view.findViewById<TextView>(R.id.score_progression_score1_away_value)
        internal val q2AwayTV = view.findViewById<TextView>(R.id.score_progression_score2_away_value)
        internal val q3AwayTV = view.findViewById<TextView>(R.id.score_progression_score3_away_value)
        internal val q4AwayTV = view.findViewById<TextView>(R.id.score_progression_score4_away_value)
        internal val totAwayTV = view.findViewById<TextView>(R.id.score_progression_score5_away_value)
    }

    companion object {

        /**
         * Passes the period index as a string argument to the short OT format resource.
         */
        private fun getOtLabel(index: Int, res: Resources): String =
                res.getString(com.fiba.bcl.R.string.game_ot_short_format, index.toString())
    }
}
