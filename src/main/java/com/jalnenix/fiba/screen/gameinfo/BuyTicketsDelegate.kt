/*
 * Renders the ticket-purchase row for a TicketsOffer item. bindHolder builds a note that names
 * both teams when both are known. It then wires the button to pass the bound offer to
 * buyButtonClickListener.
 */
package com.jalnenix.fiba.screen.gameinfo

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fiba.bcl.R
import com.jalnenix.common.data.adapter.delegate.DelegateRule
import com.jalnenix.fiba.delegates.UpdatingDataRecyclerDelegate
import com.jalnenix.fiba.ext.getString
import com.jalnenix.fiba.ext.inflateChildView

class BuyTicketsDelegate(private val buyButtonClickListener: (TicketsOffer) -> Unit) :
        UpdatingDataRecyclerDelegate<Any, UpdatingDataRecyclerDelegate.UpdatingHolder>(com.jalnenix.fiba.R.id.delegate_buy_tickets, object : DelegateRule {
            override fun suitFor(position: Int, data: Any) = data is TicketsOffer
        }) {
    override fun bindHolder(holder: UpdatingDataRecyclerDelegate.UpdatingHolder, data: Any) {
        holder as BuyTicketsHolder
        data as TicketsOffer
        // The formatted note needs both names. If homeTeam is set but awayTeam is null, the inner
        // let yields null and the elvis falls back to the unknown-team text.
        holder.messageTV.text = data.run {
            homeTeam?.let { home ->
                awayTeam?.let { away ->
                    holder.getString(R.string.game_info_tickets_note_format, home, away)
                }
            }
        } ?: holder.getString(R.string.game_info_tickets_note_unknown_team)
        // The listener is replaced on each bind so a recycled holder reports the offer it
        // currently shows, not an earlier one.
        holder.buttonView.setOnClickListener { buyButtonClickListener(data) }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return BuyTicketsHolder(parent.inflateChildView(R.layout.delegate_buy_tickets))
    }

    class BuyTicketsHolder(view: View) : UpdatingDataRecyclerDelegate.UpdatingHolder(view) {
        val messageTV: TextView = view.findViewById(com.jalnenix.fiba.R.id.delegate_buy_tickets_message)
        val buttonView: View = view.findViewById(com.jalnenix.fiba.R.id.delegate_buy_tickets_button)
    }
}
