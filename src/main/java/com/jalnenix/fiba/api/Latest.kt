/*
 * Pairs a list of media items with a schedule of games.
 */
package com.jalnenix.fiba.api

import io.swagger.client.model.Game
import io.swagger.client.model.MediaItem

data class Latest(val media: List<MediaItem>, val schedule: List<Game>)
