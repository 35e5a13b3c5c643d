/*
 * Dagger subcomponent that injects GalleryScreenActivity from GalleryScreenModule. The activity
 * casts the given builder to this Builder to supply the module.
 */
package com.jalnenix.fiba.screen.gallery

import com.jalnenix.ffcommon.base.activity.di.ActivityComponent
import com.jalnenix.ffcommon.base.activity.di.ActivityComponentBuilder
import dagger.Subcomponent

@Subcomponent(modules = [GalleryScreenModule::class])
interface GalleryScreenComponent : ActivityComponent<GalleryScreenActivity> {
	@Subcomponent.Builder
	interface Builder : ActivityComponentBuilder<GalleryScreenModule, GalleryScreenComponent>
}
