package com.jalnenix.fiba.screen.notificationsettings

import com.jalnenix.fiba.navigation.NavigationModule
import dagger.Module

/**
 * The navigation bindings of the notification settings screen: those of the app's navigation.
 */
@Module(includes = [NavigationModule::class])
class NotificationSettingsNavigationModule
