/*
 * Renders a titled team comparison row: the rule accepts only GameStatsTeamComparisionHorizontal
 * items, onCreateViewHolder inflates the horizontal comparison layout into a holder caching three
 * text views, and bindHolder copies the title and both side values into them.
 */
package com.jalnenix.fiba.screen.gamestats.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalnenix.common.data.adapter.delegate.DelegateRule
import com.jalnenix.fiba.R
import com.jalnenix.fiba.delegates.UpdatingDataRecyclerDelegate
import com.jalnenix.fiba.ext.getString
import com.jalnenix.fiba.ext.inflateChildView

class GameStatsTeamComparisionHorizontalDelegate : UpdatingDataRecyclerDelegate<Any, UpdatingDataRecyclerDelegate.UpdatingHolder>(
	tag = R.id.delegate_game_stat_team_comparision,
	rule = object : DelegateRule {
		/**
		 * Matching is by data type alone, so viewType plays no part.
		 */
		override fun suitFor(viewType: Int, data: Any): Boolean {
			return data is GameStatsTeamComparisionHorizontal
		}
	}
) {

	override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
		return GameStatsTeamComparisionHorizontalHolder(parent.inflateChildView(com.fiba.bcl.R.layout.delegate_game_stats_team_comp_horizontal))
	}

	override fun bindHolder(holder: UpdatingHolder, data: Any) {
		// A mismatched holder or item throws ClassCastException here; the rule and
		// onCreateViewHolder keep them paired.
		holder as GameStatsTeamComparisionHorizontalHolder
		data as GameStatsTeamComparisionHorizontal
		holder.title.setText(data.title)
		// A null side shows the shared no-data string rather than an empty label, the same
		// fallback the header row uses.
		holder.leftValue.text = data.leftValue ?: holder.getString(com.fiba.bcl.R.string.sports_no_data)
		holder.rightValue.text = data.rightValue ?: holder.getString(com.fiba.bcl.R.string.sports_no_data)
	}

	class GameStatsTeamComparisionHorizontalHolder(itemView: View) : UpdatingHolder(itemView) {
		val title : TextView = itemView.findViewById(R.id.game_stats_team_comp_hor_title)
		val leftValue : TextView = itemView.findViewById(R.id.game_stats_team_comp_hor_left_value)
		val rightValue : TextView = itemView.findViewById(R.id.game_stats_team_comp_hor_right_value)
	}
}
