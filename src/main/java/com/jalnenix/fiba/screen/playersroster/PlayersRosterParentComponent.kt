package com.jalnenix.fiba.screen.playersroster

/**
 * Implemented by the screen component that hosts PlayersRosterFragment; the fragment casts its
 * component to this to get its own.
 */
interface PlayersRosterParentComponent {
    fun getPlayersRosterComponent(module: PlayersRosterModule): PlayersRosterComponent
}
