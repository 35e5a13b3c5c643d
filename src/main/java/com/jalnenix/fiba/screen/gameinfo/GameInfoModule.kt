/*
 * Game-info module that declares nothing beyond BaseGameInfoModule.
 */
package com.jalnenix.fiba.screen.gameinfo

class GameInfoModule : BaseGameInfoModule()
