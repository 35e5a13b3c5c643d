package com.jalnenix.fiba.screen.gamestats

interface GameStatsParentComponent {

    /**
     * GameStatsFragment.inject casts its component to this to create the subcomponent.
     */
    fun getGameStatsComponent(module: GameStatsModule): GameStatsComponent
}
