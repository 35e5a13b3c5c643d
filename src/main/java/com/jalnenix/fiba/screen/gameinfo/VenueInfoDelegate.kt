/*
 * Shows a VenueInfo item as a label, a value and a divider. The rule claims only VenueInfo items,
 * and onCreateViewHolder inflates the venue row. The holder keeps the three views, and bindHolder
 * copies the item's fields into them. The label is resolved from a string resource on each bind.
 */
package com.jalnenix.fiba.screen.gameinfo

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.jalnenix.common.data.adapter.delegate.DelegateRule
import com.jalnenix.fiba.R
import com.jalnenix.fiba.delegates.UpdatingDataRecyclerDelegate
import com.jalnenix.fiba.ext.getString
import com.jalnenix.fiba.ext.inflateChildView

class VenueInfoDelegate :
    UpdatingDataRecyclerDelegate<Any, VenueInfoDelegate.VenueInfoHolder>(R.id.delegate_game_info_venue_info, object : DelegateRule {
        override fun suitFor(position: Int, data: Any): Boolean = data is VenueInfo
    }) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return VenueInfoHolder(parent.inflateChildView(com.fiba.bcl.R.layout.delegate_venue_info))
    }

    override fun bindHolder(holder: VenueInfoHolder, data: Any) {
        // The cast relies on the rule above routing only VenueInfo items here; any other type
        // would throw.
        data as VenueInfo
        holder.labelTV.text = holder.getString(data.labelId)
        holder.valueTV.text = data.value
        // INVISIBLE rather than GONE keeps the divider's space, so rows keep the same height with
        // or without it.
        holder.dividerView.visibility = if (data.showDivider) View.VISIBLE else View.INVISIBLE
    }

    class VenueInfoHolder(view: View) : UpdatingDataRecyclerDelegate.UpdatingHolder(view) {
        val labelTV: TextView = view.findViewById(R.id.venue_info_label)
        val valueTV: TextView = view.findViewById(R.id.venue_info_value)
        val dividerView: View = view.findViewById(R.id.venue_info_divider)
    }
}
