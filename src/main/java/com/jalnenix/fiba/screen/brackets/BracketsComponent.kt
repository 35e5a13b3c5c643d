package com.jalnenix.fiba.screen.brackets

import dagger.MembersInjector
import dagger.Subcomponent

/**
 * Dagger subcomponent, built from BracketsModule, that injects BracketsFragment's members.
 */
@Subcomponent(modules = [BracketsModule::class])
interface BracketsComponent : MembersInjector<BracketsFragment>
