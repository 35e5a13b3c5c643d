/*
 * Empty module passed to the parent component's game stats lookup.
 */
package com.jalnenix.fiba.screen.gamestats

class GameStatsModule
