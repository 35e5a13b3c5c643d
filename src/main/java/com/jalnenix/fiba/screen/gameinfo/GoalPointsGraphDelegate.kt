/*
 * Renders a GoalPoints item in a recycler list as two radial charts with made and attempted counts
 * beneath. The rule given to the base delegate claims only GoalPoints data, and bindHolder relies
 * on that by casting both the holder and the data. Each holder sets up its charts once with a
 * total of 100 and a percent formatter, so binding only has to feed fractions scaled by toPercent.
 * The two extension functions at the end of the file do that scaling and the percent text.
 */
package com.jalnenix.fiba.screen.gameinfo

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fiba.bcl.R
import com.jalnenix.common.charts.RadialChart
import com.jalnenix.common.data.adapter.delegate.DelegateRule
import com.jalnenix.fiba.delegates.UpdatingDataRecyclerDelegate
import com.jalnenix.fiba.ext.context
import com.jalnenix.fiba.ext.inflateChildView
import com.jalnenix.fiba.ext.setSportData
import com.jalnenix.fiba.ext.toStringWithOneDigitAfterDot
import java.util.Locale

class GoalPointsGraphDelegate : UpdatingDataRecyclerDelegate<Any, UpdatingDataRecyclerDelegate.UpdatingHolder>(
    com.jalnenix.fiba.R.id.delegate_game_info_points_graph,
    object : DelegateRule {
        override fun suitFor(position: Int, data: Any): Boolean {
            return data is GoalPoints
        }
    }
) {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // bindHolder casts to GoalPointsGraphHolder, so this must stay the holder type created
        // here.
        return GoalPointsGraphHolder(parent.inflateChildView(R.layout.delegate_game_info_stats_graph))
    }

    override fun bindHolder(holder: UpdatingHolder, data: Any) {
        // A holder or data from another delegate would throw ClassCastException; the rule above
        // keeps that from happening.
        val graphHolder = holder as GoalPointsGraphHolder
        val points = data as GoalPoints
        graphHolder.graphLabelTV.text = graphHolder.context.getString(points.labelId)
        graphHolder.homeMadeTV.setSportData(points.homeMade)
        graphHolder.homeAttemptTV.setSportData(points.homeAttempt)
        graphHolder.awayMadeTV.setSportData(points.awayMade)
        graphHolder.awayAttemptTV.setSportData(points.awayAttempt)
        // A fraction becomes a value on the 100 scale set in the holder, e.g. 0.45 becomes 45, and
        // null becomes 0.
        graphHolder.homeChartRC.setValue(points.homePts.toPercent())
        graphHolder.awayChartRC.setValue(points.awayPts.toPercent())
    }

    class GoalPointsGraphHolder(view: View) : UpdatingHolder(view) {

        /**
         * Chart total, which matches the 0 to 100 scale produced by toPercent.
         */
        private val maxPercent = 100f

        val graphLabelTV: TextView = view.findViewById(com.jalnenix.fiba.R.id.stats_graph_label)
        val homeChartRC = view.findViewById<RadialChart>(com.jalnenix.fiba.R.id.stats_graph_home_circle).apply {
            // The title shows value divided by total times 100, e.g. 45 of 100 gives 45 before
            // formatting with one decimal digit and a percent sign.
            setTitleFormatter(
                RadialChart.TitleFormatter { value: Float?, total: Float? ->
                    value.toPercentString(
                        total
                    )
                })
            setTotalValue(maxPercent)
        }
        val awayChartRC = view.findViewById<RadialChart>(com.jalnenix.fiba.R.id.stats_graph_away_circle).apply {
            setTitleFormatter(RadialChart.TitleFormatter { value: Float?, total: Float? ->
                value.toPercentString(
                    total
                )
            })
            setTotalValue(maxPercent)
        }
        val homeMadeTV: TextView = view.findViewById(com.jalnenix.fiba.R.id.stats_graph_home_made_value)
        val homeAttemptTV: TextView = view.findViewById(com.jalnenix.fiba.R.id.stats_graph_home_attempt_value)
        val awayMadeTV: TextView = view.findViewById(com.jalnenix.fiba.R.id.stats_graph_away_made_value)
        val awayAttemptTV: TextView = view.findViewById(com.jalnenix.fiba.R.id.stats_graph_away_attempt_value)
    }
}

/**
 * Scales a fraction to a percentage, treating null as 0.
 */
fun Float?.toPercent(): Float = this?.times(100f) ?: 0f

/**
 * Either value being null gives 0; this is Float division, so a zero total yields infinity or NaN
 * rather than an exception. Locale.US fixes the number format regardless of device locale.
 */
fun Float?.toPercentString(total: Float?): String =
    String.format(
        Locale.US, "%s%%",
        (if (total != null && this != null) 100f * (this / total) else 0f).toStringWithOneDigitAfterDot()
    )
