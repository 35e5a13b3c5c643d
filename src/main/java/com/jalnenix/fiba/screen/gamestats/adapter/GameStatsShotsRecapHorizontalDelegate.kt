/*
 * Binds a shots recap row of a RecyclerView: the rule claims only GameStatsShotsRecapHorizontal
 * items, onCreateViewHolder inflates the horizontal recap layout into a holder that looks up its
 * four views once, and bindHolder fills them from the item. A missing side value draws as zero on
 * the two-way bar but reads as the no-data string in its label.
 */
package com.jalnenix.fiba.screen.gamestats.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalnenix.common.charts.TwoWayProgress
import com.jalnenix.common.data.adapter.delegate.DelegateRule
import com.jalnenix.fiba.R
import com.jalnenix.fiba.delegates.UpdatingDataRecyclerDelegate
import com.jalnenix.fiba.ext.getString
import com.jalnenix.fiba.ext.inflateChildView
import com.jalnenix.fiba.ext.toStringWithOneDigitAfterDot
import java.util.Locale

class GameStatsShotsRecapHorizontalDelegate : UpdatingDataRecyclerDelegate<Any, UpdatingDataRecyclerDelegate.UpdatingHolder>(
	tag = R.id.delegate_game_stat_shots_recap,
	rule = object : DelegateRule {
		/**
		 * The adapter picks this delegate by data type alone; viewType is ignored.
		 */
		override fun suitFor(viewType: Int, data: Any): Boolean {
			return data is GameStatsShotsRecapHorizontal
		}
	}
) {

	override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
		return GameStatsShotsRecapHorizontalHolder(parent.inflateChildView(com.fiba.bcl.R.layout.delegate_game_stats_shots_recap_horizontal))
	}

	override fun bindHolder(holder: UpdatingHolder, data: Any) {
		// Both casts throw ClassCastException on any other type, so they rely on the rule and
		// onCreateViewHolder pairing this holder with recap data.
		holder as GameStatsShotsRecapHorizontalHolder
		data as GameStatsShotsRecapHorizontal
		holder.title.setText(data.title)

		holder.progress.setValues(data.leftValue ?: 0f, data.rightValue ?: 0f)
		// "%%" prints a literal percent sign, so a value formatted as 45.3 shows as 45.3%.
		holder.leftValue.text = data.leftValue?.let { String.format(Locale.US, "%s%%", it.toStringWithOneDigitAfterDot()) } ?: holder.getString(com.fiba.bcl.R.string.sports_no_data)
		holder.rightValue.text = data.rightValue?.let { String.format(Locale.US, "%s%%", it.toStringWithOneDigitAfterDot()) } ?: holder.getString(com.fiba.bcl.R.string.sports_no_data)
	}

	class GameStatsShotsRecapHorizontalHolder(itemView: View) : UpdatingHolder(itemView) {
		val title: TextView = itemView.findViewById(R.id.game_stats_shot_recap_title)
		val progress: TwoWayProgress = itemView.findViewById(R.id.game_stats_shot_recap_progress)
		val leftValue: TextView = itemView.findViewById(R.id.game_stats_shot_recap_left_value)
		val rightValue: TextView = itemView.findViewById(R.id.game_stats_shot_recap_right_value)
	}
}
