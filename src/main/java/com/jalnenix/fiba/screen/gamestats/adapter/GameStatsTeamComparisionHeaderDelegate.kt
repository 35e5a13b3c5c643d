/*
 * Renders the team comparison header row: the rule accepts only GameStatsTeamComparisionHeader
 * items, onCreateViewHolder inflates the header layout into a holder caching both label views, and
 * bindHolder writes the left and right labels, substituting the no-data string when either is
 * null.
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

class GameStatsTeamComparisionHeaderDelegate : UpdatingDataRecyclerDelegate<Any, UpdatingDataRecyclerDelegate.UpdatingHolder>(
	tag = R.id.delegate_game_stat_team_comparision_header,
	rule = object : DelegateRule {
		/**
		 * Selection depends on the data's type alone; viewType is not consulted.
		 */
		override fun suitFor(viewType: Int, data: Any): Boolean {
			return data is GameStatsTeamComparisionHeader
		}
	}
) {

	override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
		return GameStatsTeamComparisionHeaderHolder(parent.inflateChildView(com.fiba.bcl.R.layout.delegate_game_stats_team_comp_header))
	}

	override fun bindHolder(holder: UpdatingHolder, data: Any) {
		// These casts throw ClassCastException for other types, so they hold only while the rule
		// and onCreateViewHolder pair this holder with header data.
		holder as GameStatsTeamComparisionHeaderHolder
		data as GameStatsTeamComparisionHeader
		holder.leftValue.text = data.leftValue ?: holder.getString(com.fiba.bcl.R.string.sports_no_data)
		holder.rightValue.text = data.rightValue ?: holder.getString(com.fiba.bcl.R.string.sports_no_data)
	}

	class GameStatsTeamComparisionHeaderHolder(itemView: View) : UpdatingHolder(itemView) {
		val leftValue : TextView = itemView.findViewById(R.id.game_stats_team_comp_header_left_value)
		val rightValue : TextView = itemView.findViewById(R.id.game_stats_team_comp_header_right_value)
	}
}
