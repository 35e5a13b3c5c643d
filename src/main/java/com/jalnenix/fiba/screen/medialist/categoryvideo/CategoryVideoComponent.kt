/*
 * Dagger subcomponent that injects CategoryVideoFragment's members from CategoryVideoModule.
 */
package com.jalnenix.fiba.screen.medialist.categoryvideo

import dagger.MembersInjector
import dagger.Subcomponent

@Subcomponent(modules = arrayOf(CategoryVideoModule::class))
interface CategoryVideoComponent : MembersInjector<CategoryVideoFragment>
