/*
 * A Dagger subcomponent that injects NotificationSettingsActivity. Its builder takes the
 * NotificationSettingsModule that the activity creates around itself in createScreenComponent.
 */
package com.jalnenix.fiba.screen.notificationsettings

import com.jalnenix.ffcommon.base.activity.di.ActivityComponent
import com.jalnenix.ffcommon.base.activity.di.ActivityComponentBuilder

import dagger.Subcomponent

@Subcomponent(modules = [NotificationSettingsModule::class])
interface NotificationSettingsComponent : ActivityComponent<NotificationSettingsActivity> {
  @Subcomponent.Builder
  interface Builder : ActivityComponentBuilder<NotificationSettingsModule, NotificationSettingsComponent>
}
