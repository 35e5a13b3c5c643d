/*
 * Dagger subcomponent that fills a BoxScoreFragment's injected members through injectMembers.
 */
package com.jalnenix.fiba.screen.boxscore

import dagger.MembersInjector
import dagger.Subcomponent

@Subcomponent(modules = [BoxScoreModule::class])
interface BoxScoreComponent : MembersInjector<BoxScoreFragment>
