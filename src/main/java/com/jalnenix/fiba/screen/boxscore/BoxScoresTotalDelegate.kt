/*
 * Renders a team-totals row (rebounds, points, assists) for a box score item in a RecyclerView,
 * with an icon reflecting the item's expanded flag. Any tap on the row goes to a no-argument
 * callback. The rule selects this delegate only for ExpandableBoxScore items. onCreateViewHolder
 * inflates the layout into a BoxScoreTotalHolder, and bindHolder casts back to that holder and
 * fills it on each bind.
 */
package com.jalnenix.fiba.screen.boxscore

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fiba.bcl.R
import com.jalnenix.common.data.adapter.delegate.DelegateRule
import com.jalnenix.fiba.delegates.UpdatingDataRecyclerDelegate
import com.jalnenix.fiba.ext.inflateChildView

class BoxScoresTotalDelegate(private val itemClickListener: () -> Unit) : UpdatingDataRecyclerDelegate<Any, UpdatingDataRecyclerDelegate.UpdatingHolder>(
	com.jalnenix.fiba.R.id.delegate_box_score_totals,
	object :DelegateRule {
		/**
		 * Selection depends on the item's type alone; position is ignored.
		 */
		override fun suitFor(position: Int, item: Any): Boolean {
			return item is ExpandableBoxScore
		}
	}
) {

	override fun bindHolder(holder: UpdatingHolder, data: Any) {
		// Both casts rely on the holder coming from onCreateViewHolder and the item having passed
		// suitFor; anything else throws ClassCastException.
		val h = holder as BoxScoreTotalHolder
		data as ExpandableBoxScore
		// The callback gets no item or position, so every row of this type triggers the same
		// action.
		h.itemView.setOnClickListener { itemClickListener() }
		// A missing rebounds object or total yields null through the safe calls, and the TextView
		// then shows empty text.
		h.rebTextView.text = data.boxScore.rebounds?.total?.toString()
		h.ptsTextView.text = data.boxScore.totalPoints?.toString()
		h.astTextView.text = data.boxScore.assists?.toString()
		h.expandIconImageView.setImageResource(if (data.expanded) R.drawable.collapse_icon else R.drawable.expand_icon)
	}

	override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
		return BoxScoreTotalHolder(parent.inflateChildView(R.layout.delegate_box_score_total))
	}

	// Each view is looked up once when the holder is created and reused on every later bind.
	class BoxScoreTotalHolder(view: View) : UpdatingHolder(view) {
		val rebTextView: TextView = itemView.findViewById(com.jalnenix.fiba.R.id.box_score_total_reb)
		val ptsTextView: TextView = itemView.findViewById(com.jalnenix.fiba.R.id.box_score_total_pts)
		val astTextView: TextView = itemView.findViewById(com.jalnenix.fiba.R.id.box_score_total_ast)
		val expandIconImageView: ImageView = itemView.findViewById(com.jalnenix.fiba.R.id.box_score_total_expand_icon)
	}

}
