/*
 * Shows FavorablePlayer items in a recycler list and sends taps on a row or its favorite icon to
 * the two callbacks. Static content (click listener, photo, name, team logo and name) is bound
 * only while the holder's tag is null. After that, a bind with an equal FavorablePlayer returns at
 * once, and a bind with a different one updates only the favorite icon. onViewRecycled clears the
 * tag and the images, so the next bind on that holder takes the full path again.
 */
package com.jalnenix.fiba.screen.players

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.drawable.ScalingUtils
import com.fiba.bcl.R
import com.jalnenix.common.data.adapter.delegate.AbsRecyclerViewAdapterDelegate
import com.jalnenix.common.data.adapter.delegate.DelegateRule
import com.jalnenix.common.image.FrescoModelLoadingImageView
import com.jalnenix.fiba.ext.context
import com.jalnenix.fiba.ext.drawable
import com.jalnenix.fiba.ext.inflateChildView
import com.jalnenix.fiba.ext.withFont
import io.swagger.client.model.TeamPlayer

class ClubPlayerDelegate(val playerClickListener: (TeamPlayer) -> Unit, val favoriteListener: (FavorablePlayer) -> Unit) :
        AbsRecyclerViewAdapterDelegate<Any, RecyclerView.ViewHolder>(com.jalnenix.fiba.R.id.delegate_players_item, DelegateRule { position, data -> data is FavorablePlayer }) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return parent.inflateChildView(R.layout.delegate_club_player).let(::PlayerHolder)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: Any) {
        val holder = holder as PlayerHolder
        val player = data as FavorablePlayer

        // A null tag means the holder is new or was recycled, so the row content must be set up
        // from scratch.
        if (holder.tag == null) {
            holder.itemView.setOnClickListener {
                playerClickListener(player.player)
            }
            holder.photo.apply {
                load(player.player.headShot)
                hierarchy.setFailureImage(R.drawable.player_photo_placeholder)
            }
            holder.name.apply {
                text = with(player.player) {
                    val context = holder.context
                    // The !! throws if lastName is null; the bold span covers characters 0 until
                    // lastName.length of the formatted text, e.g. 0 to 5 for "Smith".
                    context.getString(R.string.player_name_format, lastName!!.uppercase(), firstName)
                            .withFont(R.font.roboto_bold, context, 0, lastName.length)
                }
            }
            holder.teamLogo.apply {
                // The failure image is set before load so a logo that fails to load falls back to
                // the holder's drawable.
                hierarchy.setFailureImage(holder.drawable, ScalingUtils.ScaleType.CENTER_INSIDE)
                load(player.player.team.logo)
            }
            holder.teamName.apply {
                text = player.player.team.name
            }
        } else {
            // Equality compares both the player and the favorite flag, so an identical item needs
            // no work here.
            if (holder.tag == player) {
                return
            }
        }

        // Reached on a first bind and whenever the favorite flag or the item differs from the tag.
        holder.favoriteIcon.apply {
            setImageResource(if (player.favorite) R.drawable.favorite_filled_icon else R.drawable.favorite_empty_icon)
            setOnClickListener { favoriteListener(player) }
        }

        // Recording the item lets the next bind skip work when nothing changed.
        holder.tag = player
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        val holder = holder as PlayerHolder
        // Clearing the tag forces the next bind to rebuild the whole row.
        holder.tag = null
        holder.photo.load(null as Uri?)
        holder.teamLogo.load(null as Uri?)
    }

    class PlayerHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val photo: FrescoModelLoadingImageView = itemView.findViewById(com.jalnenix.fiba.R.id.delegate_players_photo)
        val name: TextView = itemView.findViewById(com.jalnenix.fiba.R.id.delegate_players_name)
        val teamLogo: FrescoModelLoadingImageView = itemView.findViewById(com.jalnenix.fiba.R.id.delegate_players_team_logo)
        val teamName: TextView = itemView.findViewById(com.jalnenix.fiba.R.id.delegate_players_team_name)
        val favoriteIcon: ImageView = itemView.findViewById(com.jalnenix.fiba.R.id.delegate_players_favorite)

        /**
         * Holds the FavorablePlayer last bound to this holder, or null after creation or
         * recycling.
         */
        var tag: Any? = null
    }
}
