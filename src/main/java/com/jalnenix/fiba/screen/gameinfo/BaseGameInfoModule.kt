/*
 * Open class with no members; the factories take it as a constructor argument.
 */
package com.jalnenix.fiba.screen.gameinfo

open class BaseGameInfoModule
