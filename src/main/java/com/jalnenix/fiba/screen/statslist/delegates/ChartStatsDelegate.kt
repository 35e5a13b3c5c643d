/*
 * Draws a Fg2pts3ptsStats triple in a RecyclerView row as three radial charts, each with a label
 * and a no-data marker. The delegate's rule accepts only Fg2pts3ptsStats items. onCreateViewHolder
 * inflates delegate_stats_chart into a ChartStatsDelegateHolder, and onBindViewHolder pushes each
 * raw ratio, scaled by 100, into its chart. The holder sets every chart's total and title
 * formatter once, so binding only supplies values and texts. Labels come from the triple's
 * getValue1Pair to getValue3Pair calls.
 */
package com.jalnenix.fiba.screen.statslist.delegates

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isInvisible
import androidx.recyclerview.widget.RecyclerView
import com.jalnenix.common.charts.RadialChart
import com.jalnenix.common.data.adapter.delegate.AbsRecyclerViewAdapterDelegate
import com.jalnenix.common.data.adapter.delegate.DelegateRule
import com.jalnenix.fiba.R
import com.jalnenix.fiba.ext.inflateChildView
import com.jalnenix.fiba.ext.toStringWithOneDigitAfterDot
import com.jalnenix.fiba.screen.statslist.StatsTriple
import java.util.Locale
import com.fiba.bcl.R as BclR

class ChartStatsDelegate : AbsRecyclerViewAdapterDelegate<Any, RecyclerView.ViewHolder>(
    R.id.delegate_stats_fg_2pts_3pts,
    object : DelegateRule {
        /**
         * Matching ignores viewType and checks only the data's class, which is what lets the casts
         * in onBindViewHolder hold for every item this delegate accepts.
         */
        override fun suitFor(viewType: Int, data: Any): Boolean {
            return data is StatsTriple.Fg2pts3ptsStats
        }
    }
) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ChartStatsDelegateHolder(
            view = parent.inflateChildView(BclR.layout.delegate_stats_chart)
        )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: Any) {
        val vh: ChartStatsDelegateHolder = holder as ChartStatsDelegateHolder
        val triple: StatsTriple.Fg2pts3ptsStats = data as StatsTriple.Fg2pts3ptsStats
        vh.apply {
            with(itemView) {
                val value1Pair = triple.getValue1Pair(context)
                value1_value.apply {
                    // A ratio of 0.456 becomes about 45.6f against the chart total of 100. Null
                    // falls back to 0f, with the text inside the chart turned off. Zero is not
                    // null, so the chart still shows it even though getValue1Pair would give
                    // sports_no_data for it.
                    setValue(triple.value1?.multiply(100.toBigDecimal())?.toFloat() ?: 0f)
                    setDisplayTextInside(triple.value1 != null)
                }
                // isInvisible hides the no-data label but keeps its space when a value exists, and
                // shows the label when the value is null.
                value1_no_data.isInvisible = triple.value1 != null
                value1_name.text = value1Pair.second
                val value2Pair = triple.getValue2Pair(context)
                value2_value.apply {
                    setValue(triple.value2?.multiply(100.toBigDecimal())?.toFloat() ?: 0f)
                    setDisplayTextInside(triple.value2 != null)
                }
                value2_no_data.isInvisible = triple.value2 != null
                value2_name.text = value2Pair.second
                val value3Pair = triple.getValue3Pair(context)
                value3_value.apply {
                    setValue(triple.value3?.multiply(100.toBigDecimal())?.toFloat() ?: 0f)
                    setDisplayTextInside(triple.value3 != null)
                }
                value3_no_data.isInvisible = triple.value3 != null
                value3_name.text = value3Pair.second
            }
        }
    }

    // Looks up the chart, name and no-data views for all three slots once per created holder, and
    // configures the charts here rather than on every bind.
    class ChartStatsDelegateHolder(view: View) : RecyclerView.ViewHolder(view) {
        val value1_value: RadialChart
        val value1_name: TextView
        val value1_no_data: TextView

        val value2_value: RadialChart
        val value2_name: TextView
        val value2_no_data: TextView

        val value3_value: RadialChart
        val value3_name: TextView
        val value3_no_data: TextView

        init {
            value1_value = itemView.findViewById<RadialChart>(R.id.stats_text_item_chart1).apply {
                setTotalValue(100f)
                // With a total of 100, the formatter's v / t * 100 returns v itself, for example
                // 45.6 / 100 * 100 = 45.6. The result is formatted with Locale.US and a literal
                // percent sign is appended.
                setTitleFormatter(RadialChart.TitleFormatter { v, t ->
                    String.format(Locale.US, "%s%%", (v / t * 100f).toStringWithOneDigitAfterDot())
                })
            }
            value1_name = itemView.findViewById(R.id.stats_text_item_name1)
            value1_no_data = itemView.findViewById(R.id.stats_text_item_no_data1)

            value2_value = itemView.findViewById<RadialChart>(R.id.stats_text_item_chart2).apply {
                setTotalValue(100f)
                setTitleFormatter(RadialChart.TitleFormatter { v, t ->
                    String.format(Locale.US, "%s%%", (v / t * 100f).toStringWithOneDigitAfterDot())
                })
            }
            value2_name = itemView.findViewById(R.id.stats_text_item_name2)
            value2_no_data = itemView.findViewById(R.id.stats_text_item_no_data2)

            value3_value = itemView.findViewById<RadialChart>(R.id.stats_text_item_chart3).apply {
                setTotalValue(100f)
                setTitleFormatter(RadialChart.TitleFormatter { v, t ->
                    String.format(Locale.US, "%s%%", (v / t * 100f).toStringWithOneDigitAfterDot())
                })
            }
            value3_name = itemView.findViewById(R.id.stats_text_item_name3)
            value3_no_data = itemView.findViewById(R.id.stats_text_item_no_data3)
        }
    }
}
