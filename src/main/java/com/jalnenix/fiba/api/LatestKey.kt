/*
 * Holds favourite player and team collections; equals and hashCode defer to each collection's own
 * equals and hashCode, so two keys built from a List and a Set with the same items are not equal.
 */
package com.jalnenix.fiba.api

data class LatestKey(val favoritePlayers: Collection<String>,
                     val favoriteTeams: Collection<String>) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as LatestKey

        if (favoritePlayers != other.favoritePlayers) return false
        if (favoriteTeams != other.favoriteTeams) return false

        return true
    }

    override fun hashCode(): Int {
        var result = favoritePlayers.hashCode()
        result = 31 * result + favoriteTeams.hashCode()
        return result
    }

}
