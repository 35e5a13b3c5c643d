/*
 * Holds the team names and target link of a tickets offer. Every instance returns the same fixed
 * stable id.
 */
package com.jalnenix.fiba.screen.gameinfo

import android.net.Uri

import com.jalnenix.ffcommon.base.provider.Identifiable
import com.jalnenix.fiba.R

data class TicketsOffer(
    val homeTeam: String?,
    val awayTeam: String?,
    val targetUri: Uri
) : Identifiable {
    override fun getStableId(): Long =
        R.id.delegate_game_info_tickets_offer.toLong()
}
