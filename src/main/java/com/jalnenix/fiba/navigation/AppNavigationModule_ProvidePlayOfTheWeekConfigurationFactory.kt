/*
 * Exposes the PlayOfTheWeekConfiguration from the injected provider as a FibaConfiguration for the
 * play of the week web view screen. This class caches nothing, so every get() call goes through
 * the provider.
 */
package com.jalnenix.fiba.navigation

import com.jalnenix.fiba.screen.configuration.FibaConfiguration
import com.jalnenix.fiba.screen.webview.playoftheweek.PlayOfTheWeekConfiguration

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

class AppNavigationModule_ProvidePlayOfTheWeekConfigurationFactory private constructor(private val module: AppNavigationModule,
    private val configurationProvider: Provider<PlayOfTheWeekConfiguration>) : Factory<FibaConfiguration> {
  /**
   * Instance identity across calls follows the provider's binding; a null value throws
   * NullPointerException.
   */
  override fun get(): FibaConfiguration = Preconditions.checkNotNullFromProvides<FibaConfiguration>(configurationProvider.get())!!

  companion object {
    @JvmStatic public fun create(module: AppNavigationModule,
        configurationProvider: Provider<PlayOfTheWeekConfiguration>):
        AppNavigationModule_ProvidePlayOfTheWeekConfigurationFactory =
        AppNavigationModule_ProvidePlayOfTheWeekConfigurationFactory(module, configurationProvider)
  }
}
