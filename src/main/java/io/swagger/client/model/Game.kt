package io.swagger.client.model

import android.os.Parcelable

import java.util.Date

/**
 * Game Object with basic meta data
 * @param id unique id of the game
 */

interface Game : Parcelable {
    /**
     * GameProfile parcels this through writeParcelable, so each implementation needs its own
     * CREATOR.
     */
    val id: String
    val date: Date
    val phase: EventPhase
    val roundName: String
    val isGroupRoundGame: Boolean
    val group: String
    val gameType: String
    val venue: Venue?
}
