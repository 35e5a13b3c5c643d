/*
 * Holds both teams, one score-progression block and the quarters-versus-overtime flag that the
 * delegate binds as a single row.
 */
package com.jalnenix.fiba.screen.gamestats

import com.jalnenix.ffcommon.base.provider.Identifiable

import io.swagger.client.model.ScoreProgressionBlock
import io.swagger.client.model.Team

data class ScoreProgressionModule(val homeTeam: Team,
                                  val awayTeam: Team,
                                  val progression: ScoreProgressionBlock,
                                  val quarters: Boolean,
                                  private val id: Long) : Identifiable {

    /**
     * Returns the private id as the stable id. As a data class property, the id also counts toward
     * equals and hashCode.
     */
    override fun getStableId(): Long = id
}
