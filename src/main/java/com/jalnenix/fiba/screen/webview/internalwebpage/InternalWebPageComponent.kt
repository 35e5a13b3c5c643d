/*
 * Dagger subcomponent that injects an InternalWebPageActivity; its builder takes an
 * InternalWebPageModule, which supplies the configuration and the screen presenter binding.
 */
package com.jalnenix.fiba.screen.webview.internalwebpage

import com.jalnenix.ffcommon.base.activity.di.ActivityComponent
import com.jalnenix.ffcommon.base.activity.di.ActivityComponentBuilder

import dagger.Subcomponent

@Subcomponent(modules = [InternalWebPageModule::class])
interface InternalWebPageComponent : ActivityComponent<InternalWebPageActivity> {
	@Subcomponent.Builder
	interface Builder : ActivityComponentBuilder<InternalWebPageModule, InternalWebPageComponent>
}
