/*
 * Dagger subcomponent that injects the roster fragment using PlayersRosterModule.
 */
package com.jalnenix.fiba.screen.playersroster

import dagger.MembersInjector
import dagger.Subcomponent

@Subcomponent(modules = [PlayersRosterModule::class])
interface PlayersRosterComponent : MembersInjector<PlayersRosterFragment> {
}
