/*
 * Dagger module whose provisions are built by the hand-written factories beside it.
 */
package com.jalnenix.fiba.screen.playersroster

import dagger.Module

@Module
class PlayersRosterModule
