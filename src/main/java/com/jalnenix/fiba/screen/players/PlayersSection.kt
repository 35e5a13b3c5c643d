package com.jalnenix.fiba.screen.players

import com.jalnenix.ffcommon.base.provider.Identifiable

/**
 * Header item in the players list. Its stable id is the hash of its name, so headers with equal
 * names share an id.
 */
data class PlayersSection(val sectionName: String) : Identifiable {
    override fun getStableId(): Long =
        sectionName.hashCode().toLong()
}
