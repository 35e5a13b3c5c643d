/*
 * Binds one player's box-score row in a list. The delegate claims any item that is a
 * BoxScorePlayer and inflates the row layout into a holder that looks up its child views once. On
 * each bind it copies names, stats, the starter highlight, the favorite marker and the expand
 * state onto those views. Two callbacks supplied by the owner receive row taps and photo taps, so
 * the screen decides what each tap does.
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
import com.jalnenix.fiba.ext.getColor
import com.jalnenix.fiba.ext.inflateChildView
import com.jalnenix.fiba.view.players.PlayerPhotoNumber

import io.swagger.client.model.Player

class BoxScorePlayerDelegate(
        private val itemClickListener: (BoxScorePlayer) -> Unit,
        private val playerClickListener: (Player) -> Unit
) : UpdatingDataRecyclerDelegate<Any, UpdatingDataRecyclerDelegate.UpdatingHolder>(
        com.jalnenix.fiba.R.id.delegate_box_score_player,
        object : DelegateRule {
            /**
             * The match is by type alone and ignores position; the casts in bindHolder rely on
             * this rule having accepted the item.
             */
            override fun suitFor(position: Int, data: Any): Boolean {
                return data is BoxScorePlayer
            }
        }
) {

    override fun bindHolder(holder: UpdatingHolder, data: Any) {
        // This cast holds because onCreateViewHolder returns a BoxScorePlayerHolder for this
        // delegate.
        val boxScorePlayerHolder = holder as BoxScorePlayerHolder
        val player = data as BoxScorePlayer
        // Listeners are set again on every bind, so a recycled row reports the player it now shows
        // rather than one bound earlier.
        boxScorePlayerHolder.itemView.setOnClickListener {
            itemClickListener(player)
        }
        // Both branches set a color, so a recycled row that last showed a starter loses its
        // highlight.
        boxScorePlayerHolder.itemView.setBackgroundColor(
                if (player.boxScore.isPlayerStarter) {
                    holder.getColor(R.color.colorPlayerOnCourt)
                } else {
                    holder.getColor(android.R.color.transparent)
                }
        )
        boxScorePlayerHolder.playerPhoto.setPlayer(player.boxScore.player)
        boxScorePlayerHolder.playerPhoto.setOnClickListener {
            playerClickListener(player.boxScore.player)
        }
        boxScorePlayerHolder.firstName.text = player.boxScore.player.firstName
        // Passing 0 as the end drawable clears the favorite icon, which a recycled row may still
        // carry.
        boxScorePlayerHolder.firstName.setCompoundDrawablesWithIntrinsicBounds(0, 0, if (player.favorite) R.drawable.favorite_small_icon else 0, 0)
        boxScorePlayerHolder.lastName.text = player.boxScore.player.lastName
        // A null stat yields null text, so the field shows blank instead of a number.
        boxScorePlayerHolder.min.text = player.boxScore.minutesPlayed?.toString()
        boxScorePlayerHolder.ast.text = player.boxScore.assists?.toString()
        boxScorePlayerHolder.pts.text = player.boxScore.totalPoints?.toString()
        boxScorePlayerHolder.reb.text = player.boxScore.rebounds?.total?.toString()
        // The collapse icon shows while the row is expanded; the expand icon shows otherwise.
        boxScorePlayerHolder.expandIcon.setImageResource(if (player.expanded) R.drawable.collapse_icon else R.drawable.expand_icon)
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return BoxScorePlayerHolder(
                parent.inflateChildView(R.layout.delegate_box_score_player)
        )
    }

    class BoxScorePlayerHolder(view: View) : UpdatingHolder(view) {

        /**
         * Each view is found once when the holder is built and then reused across binds.
         */
        val playerPhoto: PlayerPhotoNumber = itemView.findViewById(com.jalnenix.fiba.R.id.delegate_bs_player_photo)
        val firstName: TextView = itemView.findViewById(com.jalnenix.fiba.R.id.delegate_bs_player_first_name)
        val lastName: TextView = itemView.findViewById(com.jalnenix.fiba.R.id.delegate_bs_player_last_name)
        val min: TextView = itemView.findViewById(com.jalnenix.fiba.R.id.box_score_player_min)
        val ast: TextView = itemView.findViewById(com.jalnenix.fiba.R.id.box_score_player_ast)
        val pts: TextView = itemView.findViewById(com.jalnenix.fiba.R.id.box_score_player_pts)
        val reb: TextView = itemView.findViewById(com.jalnenix.fiba.R.id.box_score_player_reb)
        val expandIcon: ImageView = itemView.findViewById(com.jalnenix.fiba.R.id.delegate_bs_player_expand_icon)
    }
}
