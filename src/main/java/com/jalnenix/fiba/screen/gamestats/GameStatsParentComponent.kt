package com.jalnenix.fiba.screen.gamestats

/**
 * The screen component that hosts GameStatsFragment; the fragment casts its component to this.
 */
interface GameStatsParentComponent {
    fun getGameStatsComponent(module: GameStatsModule): GameStatsComponent
}
