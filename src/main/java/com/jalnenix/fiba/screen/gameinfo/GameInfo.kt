/*
 * Pairs a game with details that may be absent (null).
 */
package com.jalnenix.fiba.screen.gameinfo

import io.swagger.client.model.Game
import io.swagger.client.model.GameDetails

data class GameInfo(val game: Game, val details: GameDetails?)
