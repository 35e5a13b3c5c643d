/*
 * Exposes the StatsLeadersConfiguration from the injected provider as a FibaConfiguration for the
 * leaders screen. Each get() call asks the provider again, and this class caches nothing between
 * calls.
 */
package com.jalnenix.fiba.navigation

import com.jalnenix.fiba.screen.configuration.FibaConfiguration
import com.jalnenix.fiba.screen.webview.statsleaders.StatsLeadersConfiguration

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

class AppNavigationModule_ProvideLeadersConfigurationFactory private constructor(private val module: AppNavigationModule,
    private val configurationProvider: Provider<StatsLeadersConfiguration>) : Factory<FibaConfiguration> {
  /**
   * A null from the provider makes checkNotNullFromProvides throw NullPointerException.
   */
  override fun get(): FibaConfiguration = Preconditions.checkNotNullFromProvides<FibaConfiguration>(configurationProvider.get())!!

  companion object {
    @JvmStatic public fun create(module: AppNavigationModule,
        configurationProvider: Provider<StatsLeadersConfiguration>):
        AppNavigationModule_ProvideLeadersConfigurationFactory = AppNavigationModule_ProvideLeadersConfigurationFactory(module, configurationProvider)
  }
}
