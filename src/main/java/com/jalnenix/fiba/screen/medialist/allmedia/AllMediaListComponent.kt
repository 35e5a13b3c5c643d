/*
 * Dagger subcomponent that injects AllMediaFragment's members from AllMediaListModule.
 */
package com.jalnenix.fiba.screen.medialist.allmedia

import dagger.MembersInjector
import dagger.Subcomponent

@Subcomponent(modules = [AllMediaListModule::class])
interface AllMediaListComponent : MembersInjector<AllMediaFragment>
