/*
 * Exposes the PlayAndWinConfiguration from the injected provider as a FibaConfiguration for the
 * play and win screen. Each get() call asks the provider again, and nothing is stored in this
 * class.
 */
package com.jalnenix.fiba.navigation

import com.jalnenix.fiba.screen.configuration.FibaConfiguration
import com.jalnenix.fiba.screen.playandwin.PlayAndWinConfiguration

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

class AppNavigationModule_ProvidePlayAndWinConfigurationFactory private constructor(private val module: AppNavigationModule,
    private val configurationProvider: Provider<PlayAndWinConfiguration>) : Factory<FibaConfiguration> {
  /**
   * A null from the provider makes checkNotNullFromProvides throw NullPointerException.
   */
  override fun get(): FibaConfiguration = Preconditions.checkNotNullFromProvides<FibaConfiguration>(configurationProvider.get())!!

  companion object {
    @JvmStatic public fun create(module: AppNavigationModule,
        configurationProvider: Provider<PlayAndWinConfiguration>):
        AppNavigationModule_ProvidePlayAndWinConfigurationFactory = AppNavigationModule_ProvidePlayAndWinConfigurationFactory(module, configurationProvider)
  }
}
