/*
 * Pairs a TeamPlayer with a favorite flag for the players list. The stable id comes from the
 * player's id. Favorites share one section symbol; other players are grouped by the first letter
 * of their last name. Equality uses both fields, so toggling favorite gives an unequal item.
 */
package com.jalnenix.fiba.screen.players

import android.content.res.Resources
import com.fiba.bcl.R
import com.jalnenix.ffcommon.base.provider.Identifiable
import io.swagger.client.model.TeamPlayer

class FavorablePlayer(val player: TeamPlayer, val favorite: Boolean) : Identifiable {

    override fun getStableId() = player.id

    fun getSectionName(resources: Resources): String {
        return if (favorite) {
            resources.getString(R.string.players_fav_group_symbol)
        } else {
            // first() throws on an empty last name.
            player.lastName.first().toString()
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FavorablePlayer) return false

        if (player != other.player) return false
        if (favorite != other.favorite) return false

        return true
    }

    override fun hashCode(): Int {
        var result = player.hashCode()
        result = 31 * result + if (favorite) 1 else 0
        return result
    }

    override fun toString(): String {
        return "FavorablePlayer(player=$player, favorite=$favorite)"
    }
}
