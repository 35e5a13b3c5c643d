/*
 * Scoped Dagger subcomponent that injects VideoListFragment fields from VideoListModule bindings.
 */
package com.jalnenix.fiba.screen.medialist.video

import dagger.MembersInjector
import dagger.Subcomponent

@VideoListScreenScope
@Subcomponent(modules = [VideoListModule::class])
interface VideoListComponent : MembersInjector<VideoListFragment>
