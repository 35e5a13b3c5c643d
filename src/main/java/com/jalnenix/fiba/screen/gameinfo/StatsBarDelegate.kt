/*
 * Renders a StatsBar item as a row with a label, home and away values and a two-way progress
 * graph. The delegate claims a list item only if it is a StatsBar. It then inflates the row, and
 * the holder looks up its views once. bindHolder fills those views on each bind. Null stats are
 * treated as zero for the graph through toProgressValue.
 */
package com.jalnenix.fiba.screen.gameinfo

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.jalnenix.common.charts.TwoWayProgress
import com.jalnenix.common.data.adapter.delegate.DelegateRule
import com.jalnenix.fiba.R
import com.jalnenix.fiba.delegates.UpdatingDataRecyclerDelegate
import com.jalnenix.fiba.ext.context
import com.jalnenix.fiba.ext.inflateChildView
import com.jalnenix.fiba.ext.setSportData

class StatsBarDelegate :
    UpdatingDataRecyclerDelegate<Any, StatsBarDelegate.StatsBarHolder>(R.id.delegate_game_info_stats_bar, object : DelegateRule {
        override fun suitFor(position: Int, data: Any): Boolean = data is StatsBar
    }) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return StatsBarHolder(parent.inflateChildView(com.fiba.bcl.R.layout.delegate_game_info_stats_bar))
    }

    override fun bindHolder(holder: StatsBarHolder, data: Any) {
        // This cast succeeds only because the rule above hands this delegate StatsBar items alone;
        // any other type would throw ClassCastException here.
        data as StatsBar

        val label = holder.context.getString(data.labelId)
        holder.labelTV.text = label

        holder.homeValueTV.setSportData(data.homeStat)
        holder.awayValueTV.setSportData(data.awayStat)

        holder.graphTWP.apply {
            // For example, a home stat of 12 and an away stat of 8 give a total of 20. If both are
            // null or zero, setTotal is skipped, so a reused graph keeps the total from its
            // previous bind.
            val total = data.homeStat.toProgressValue() + data.awayStat.toProgressValue()
            if (total > 0f)
                setTotal(total)
            setValues(data.homeStat.toProgressValue(), data.awayStat.toProgressValue())
        }
    }

    class StatsBarHolder(view: View) : UpdatingDataRecyclerDelegate.UpdatingHolder(view) {
        val labelTV: TextView = view.findViewById(R.id.stats_bar_label)
        val homeValueTV: TextView = view.findViewById(R.id.stats_bar_home_value)
        val awayValueTV: TextView = view.findViewById(R.id.stats_bar_away_value)
        val graphTWP: TwoWayProgress = view.findViewById(R.id.stats_bar_graph)
    }
}

/**
 * Maps a missing stat to 0f and leaves other values unchanged, so null 3.5f becomes 0f and 3.5f.
 */
fun Float?.toProgressValue(): Float {
    return this ?: 0f
}
