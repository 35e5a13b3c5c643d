/*
 * Binds a GameStatsShotsRecapCharts item into a row with one radial chart per team. The delegate
 * registers under the shots-recap chart view id, and GameStatsShotsRecapChartsRule chooses its
 * items; bindHolder casts holder and data on that basis. Each holder sets up its two charts once,
 * with a total of 100 and a percent title formatter. Binding then only sets the names, the values
 * and the no-data labels.
 */
package com.jalnenix.fiba.screen.gamestats.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.view.isInvisible
import androidx.recyclerview.widget.RecyclerView

import com.jalnenix.common.charts.RadialChart
import com.jalnenix.fiba.R
import com.jalnenix.fiba.delegates.UpdatingDataRecyclerDelegate
import com.jalnenix.fiba.ext.inflateChildView
import com.jalnenix.fiba.ext.toStringWithOneDigitAfterDot

class GameStatsShotsRecapChartsDelegate : UpdatingDataRecyclerDelegate<Any, UpdatingDataRecyclerDelegate.UpdatingHolder>(
    R.id.delegate_game_stat_shots_recap_chart,
    GameStatsShotsRecapChartsRule
) {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return GameStatsShotsRecapChartsHolder(parent.inflateChildView(com.fiba.bcl.R.layout.delegate_game_stats_shots_recap_charts))
    }

    override fun bindHolder(holder: UpdatingHolder, data: Any) {
        val viewHolder = holder as GameStatsShotsRecapChartsHolder
        val item = data as GameStatsShotsRecapCharts

        viewHolder.leftName.text = item.leftTeam
        viewHolder.rightName.text = item.rightTeam

        // A null value draws an empty chart with no inner text and leaves the no-data label
        // visible. Any value, even 0, hides the label, and isInvisible keeps its layout space.
        viewHolder.leftChart.value = item.leftValue ?: 0F
        viewHolder.leftChart.setDisplayTextInside(item.leftValue != null)
        viewHolder.noDataLeft.isInvisible = item.leftValue != null
        viewHolder.rightChart.value = item.rightValue ?: 0F
        viewHolder.rightChart.setDisplayTextInside(item.rightValue != null)
        viewHolder.noDataRight.isInvisible = item.rightValue != null
    }

    class GameStatsShotsRecapChartsHolder(view: View) : UpdatingHolder(view) {
        val leftChart: RadialChart = itemView.findViewById<RadialChart>(R.id.stats_text_item_left_chart).apply {
            totalValue = 100f
            // If maxValue is 100, a value of 45.5 stays 45.5 before toStringWithOneDigitAfterDot
            // formats it and a percent sign is appended.
            titleFormatter = RadialChart.TitleFormatter { value, maxValue ->
                "${(value / maxValue * 100F).toStringWithOneDigitAfterDot()}%"
            }
        }
        val rightChart: RadialChart = itemView.findViewById<RadialChart>(R.id.stats_text_item_right_chart).apply {
            totalValue = 100f
            titleFormatter = RadialChart.TitleFormatter { value, maxValue ->
                "${(value / maxValue * 100F).toStringWithOneDigitAfterDot()}%"
            }
        }
        val leftName: TextView = itemView.findViewById(R.id.stats_text_item_left_name)
        val rightName: TextView = itemView.findViewById(R.id.stats_text_item_right_name)

        val noDataLeft: TextView = itemView.findViewById(R.id.stats_text_item_no_data_left)
        val noDataRight: TextView = itemView.findViewById(R.id.stats_text_item_no_data_right)
    }
}
