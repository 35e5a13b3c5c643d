/*
 * Renders one broadcaster row in the game-info list. The rule accepts only IdentifiableItem
 * wrappers holding a GameDetailsBroadcasters. onCreateViewHolder inflates the row, and bindHolder
 * fills it from the wrapped broadcaster. When the broadcaster has a link, the row gets link
 * coloring and a click that hands it to linkClickListener; otherwise it shows plain text. Holders
 * are recycled, so every bind resets both the click and the color.
 */
package com.jalnenix.fiba.screen.gameinfo

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fiba.bcl.R
import com.jalnenix.common.data.adapter.delegate.DelegateRule
import com.jalnenix.fiba.delegates.IdentifiableItem
import com.jalnenix.fiba.delegates.UpdatingDataRecyclerDelegate
import com.jalnenix.fiba.ext.getColor
import com.jalnenix.fiba.ext.inflateChildView

import io.swagger.client.model.GameDetailsBroadcasters

class BroadcasterDelegate(private val linkClickListener: (GameDetailsBroadcasters) -> Unit) :
        UpdatingDataRecyclerDelegate<Any, UpdatingDataRecyclerDelegate.UpdatingHolder>(com.jalnenix.fiba.R.id.delegate_game_info_broadcaster, object : DelegateRule {
            /**
             * Checking both the wrapper and its payload keeps this delegate from claiming other
             * IdentifiableItem rows.
             */
            override fun suitFor(position: Int, data: Any): Boolean {
                return data is IdentifiableItem<*> && data.item is GameDetailsBroadcasters
            }
        }) {

    override fun bindHolder(holder: UpdatingDataRecyclerDelegate.UpdatingHolder, data: Any) {
        holder as BroadcasterHolder
        data as IdentifiableItem<*>
        holder.labelTV.text = (data.item as GameDetailsBroadcasters).title
        if ((data.item as GameDetailsBroadcasters).link != null) {
            holder.itemView.setOnClickListener {
                linkClickListener(data.item as GameDetailsBroadcasters)
            }
        } else {
            // Clearing the listener alone leaves the row clickable, because Android's
            // setOnClickListener with a listener marks the view clickable. A recycled row that
            // once had a link would still react to touches without the next line.
            holder.itemView.setOnClickListener(null)
            holder.itemView.isClickable = false
        }

        // Link rows use the link color and other rows use plain text color, matching whether the
        // click above was attached.
        val color = if ((data.item as GameDetailsBroadcasters).link != null) {
            R.color.delegate_broadcaster_info_link_color
        } else {
            R.color.delegate_broadcaster_info_text_color
        }
        holder.labelTV.setTextColor(holder.getColor(color))
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return BroadcasterHolder(parent.inflateChildView(R.layout.delegate_broadcaster_info))
    }

    class BroadcasterHolder(view: View) : UpdatingDataRecyclerDelegate.UpdatingHolder(view) {
        internal val labelTV: TextView = view.findViewById(com.jalnenix.fiba.R.id.broadcasters_info_value)
    }
}
