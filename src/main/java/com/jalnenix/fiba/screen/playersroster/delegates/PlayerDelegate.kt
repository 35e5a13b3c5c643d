/*
 * Renders one Player row in a delegate-based roster list. PlayerDelegateRule sends any Player item
 * here, and onCreateViewHolder inflates the row and caches its views in PlayerDelegateHolder.
 * onBindViewHolder fills in the photo, names, position and height, and wires the click callback.
 * onViewRecycled clears the photo and listener, so a reused holder keeps nothing from its previous
 * player.
 */
package com.jalnenix.fiba.screen.playersroster.delegates

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fiba.bcl.R
import com.jalnenix.common.data.adapter.delegate.AbsRecyclerViewAdapterDelegate
import com.jalnenix.fiba.ext.getPositionAbbLabel
import com.jalnenix.fiba.ext.getString
import com.jalnenix.fiba.ext.inflateChildView
import com.jalnenix.fiba.view.players.PlayerPhotoNumber
import io.swagger.client.model.Player

class PlayerDelegate(
    private val playerClickListener: (Player) -> Unit
) : AbsRecyclerViewAdapterDelegate<Any, RecyclerView.ViewHolder>(
    com.jalnenix.fiba.R.id.delegate_players_roster_player,
    PlayerDelegateRule
) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return PlayerDelegateHolder(parent.inflateChildView(R.layout.delegate_players_roster_player))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: Any) {
        // These casts throw ClassCastException for other types; the rule only routes Player data
        // here, and the holder comes from onCreateViewHolder.
        holder as PlayerDelegateHolder
        data as Player
        // Set on every bind because the same holder is reused for different players.
        holder.itemView.setOnClickListener { playerClickListener(data) }
        holder.playerPhoto.setPlayer(data)
        holder.firstName.text = data.firstName
        holder.lastName.text = data.lastName
        // A null position gives an empty label, which also clears text left over from a previous
        // bind.
        val position = data.position?.getPositionAbbLabel(holder.itemView.context).orEmpty()
        holder.position.text = position
        val height = data.height?.let {
            // Splits total inches into feet and remaining inches, e.g. 75 inches gives 6 and 3; a
            // null height leaves the text empty.
            holder.getString(
                R.string.player_height_format,
                it.centimeters.toString(),
                (it.inches / 12).toString(),
                (it.inches % 12).toString()
            )
        }
        holder.height.text = height.orEmpty()
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        holder as PlayerDelegateHolder
        holder.playerPhoto.setPlayer(null)
        holder.itemView.setOnClickListener(null)
    }

    class PlayerDelegateHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val playerPhoto: PlayerPhotoNumber =
            itemView.findViewById(com.jalnenix.fiba.R.id.delegate_players_player_photo)
        val firstName: TextView = itemView.findViewById(com.jalnenix.fiba.R.id.delegate_players_firstname)
        val lastName: TextView = itemView.findViewById(com.jalnenix.fiba.R.id.delegate_players_lastname)
        val position: TextView = itemView.findViewById(com.jalnenix.fiba.R.id.delegate_players_position)
        val height: TextView = itemView.findViewById(com.jalnenix.fiba.R.id.delegate_players_height)
    }
}
