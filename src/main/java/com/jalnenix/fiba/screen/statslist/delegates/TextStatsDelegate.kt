/*
 * Shows a StatsTriple as three value-and-name text pairs. One class serves several list rows. Each
 * instance's delegateId is both its adapter id and the filter in its rule, so several instances
 * can share one adapter, and each binds only the triples tagged with its own id.
 */
package com.jalnenix.fiba.screen.statslist.delegates

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fiba.bcl.R
import com.jalnenix.common.data.adapter.delegate.AbsRecyclerViewAdapterDelegate
import com.jalnenix.common.data.adapter.delegate.DelegateRule
import com.jalnenix.fiba.ext.inflateChildView
import com.jalnenix.fiba.screen.statslist.StatsTriple

/**
 * For example, TextStatsDelegate(7) takes a StatsTriple whose delegateId is 7 and skips one tagged
 * 8; the rule ignores its own id argument.
 */
class TextStatsDelegate(delegateId: Int) : AbsRecyclerViewAdapterDelegate<Any, RecyclerView.ViewHolder>(
    delegateId, object : DelegateRule {
        override fun suitFor(id: Int, data: Any): Boolean {
            return data is StatsTriple && data.delegateId == delegateId
        }
    }
) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return TextStatsDelegateHolder(
            parent.inflateChildView(R.layout.delegate_stats_text)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: Any) {
        val delegateHolder = holder as TextStatsDelegateHolder
        val dataObject = data as StatsTriple
        // The item view's context is passed to each getValueNPair call; each pair's first goes to
        // the value view and its second to the name view.
        val context = delegateHolder.itemView.context

        dataObject.getValue1Pair(context).let {
            delegateHolder.value1_value.text = it.first
            delegateHolder.value1_name.text = it.second
        }
        dataObject.getValue2Pair(context).let {
            delegateHolder.value2_value.text = it.first
            delegateHolder.value2_name.text = it.second
        }
        dataObject.getValue3Pair(context).let {
            delegateHolder.value3_value.text = it.first
            delegateHolder.value3_name.text = it.second
        }
    }

    // Looks up all six text views once per holder, so binding only sets their text.
    class TextStatsDelegateHolder(view: View) : RecyclerView.ViewHolder(view) {
        internal val value1_value: TextView = itemView.findViewById(com.jalnenix.fiba.R.id.stats_text_item_value1)
        internal val value1_name: TextView = itemView.findViewById(com.jalnenix.fiba.R.id.stats_text_item_name1)

        internal val value2_value: TextView = itemView.findViewById(com.jalnenix.fiba.R.id.stats_text_item_value2)
        internal val value2_name: TextView = itemView.findViewById(com.jalnenix.fiba.R.id.stats_text_item_name2)

        internal val value3_value: TextView = itemView.findViewById(com.jalnenix.fiba.R.id.stats_text_item_value3)
        internal val value3_name: TextView = itemView.findViewById(com.jalnenix.fiba.R.id.stats_text_item_name3)
    }
}
