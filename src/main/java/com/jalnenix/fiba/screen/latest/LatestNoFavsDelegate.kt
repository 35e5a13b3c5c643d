/*
 * Shows a prompt row asking the user to pick favorites, for items matched by NoFavsDelegateRule.
 * bindHolder connects the button to selectFavsClickListener and fills the message with the
 * favorite team and player limits from the bootstrap.
 */
package com.jalnenix.fiba.screen.latest

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fiba.bcl.R
import com.jalnenix.ffcommon.base.provider.IdentifiableSimpleDelegateItem
import com.jalnenix.fiba.R.id
import com.jalnenix.fiba.delegates.UpdatingDataRecyclerDelegate
import com.jalnenix.fiba.ext.getString
import com.jalnenix.fiba.ext.inflateChildView

import io.swagger.client.model.Bootstrap

class LatestNoFavsDelegate(val selectFavsClickListener: () -> Unit, private val bootstrap: Bootstrap)
    : UpdatingDataRecyclerDelegate<Any, UpdatingDataRecyclerDelegate.UpdatingHolder>(id.delegate_latest_select_favorites, NoFavsDelegateRule) {

    override fun bindHolder(holder: UpdatingHolder, data: Any) {
        holder as NoFavsHolder
        // The cast only checks the item's type; the item's content is not read afterwards.
        data as IdentifiableSimpleDelegateItem
        holder.selectBtn.setOnClickListener { selectFavsClickListener() }
        // The format arguments are maxFavoriteTeams and then maxFavoritePlayers, so the
        // placeholders in latest_customise_note must take them in that order.
        holder.messageTV.text = holder.getString(
            R.string.latest_customise_note,
            bootstrap.maxFavoriteTeams,
            bootstrap.maxFavoritePlayers)
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return NoFavsHolder(parent.inflateChildView(R.layout.delegate_latest_no_favs))
    }

    class NoFavsHolder(view: View) : UpdatingHolder(view) {
        val selectBtn: Button = view.findViewById(id.delegate_no_favs_button)
        val messageTV: TextView = view.findViewById(id.delegate_no_favs_message)
    }
}
