/*
 * Pairs two nullable team leaders under a title, using the title's hash as its stable id.
 */
package com.jalnenix.fiba.screen.gamestats.adapter

import com.jalnenix.ffcommon.base.provider.Identifiable

import io.swagger.client.model.TeamLeader

data class GameStatsLeaders(
    val leftLeader: TeamLeader?,
    val rightLeader: TeamLeader?,
    val title: String,
) : Identifiable {
    override fun getStableId(): Long =
        title.hashCode().toLong()
}
