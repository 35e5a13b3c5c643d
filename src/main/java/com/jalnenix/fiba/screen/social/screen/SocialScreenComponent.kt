/*
 * Dagger subcomponent that injects SocialScreenActivity using SocialActivityModule. Its Builder
 * receives the module through activityModule before build, as the activity does in
 * createScreenComponent.
 */
package com.jalnenix.fiba.screen.social.screen

import com.jalnenix.ffcommon.base.activity.di.ActivityComponent
import com.jalnenix.ffcommon.base.activity.di.ActivityComponentBuilder
import dagger.Subcomponent

@Subcomponent(modules = arrayOf(SocialActivityModule::class))
interface SocialScreenComponent : ActivityComponent<SocialScreenActivity> {
    @Subcomponent.Builder
    interface Builder : ActivityComponentBuilder<SocialActivityModule, SocialScreenComponent>
}
