/*
 * Exposes the RegularSeasonConfiguration from the injected provider as a FibaConfiguration for the
 * regular season web view screen. This class stores nothing, so every get() call goes through the
 * provider.
 */
package com.jalnenix.fiba.navigation

import com.jalnenix.fiba.screen.configuration.FibaConfiguration
import com.jalnenix.fiba.screen.webview.regularseason.RegularSeasonConfiguration

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

class AppNavigationModule_ProvideRegularSeasonConfigurationFactory private constructor(private val module: AppNavigationModule,
    private val configurationProvider: Provider<RegularSeasonConfiguration>) : Factory<FibaConfiguration> {
  /**
   * Instance identity across calls follows the provider's binding; a null value throws
   * NullPointerException.
   */
  override fun get(): FibaConfiguration = Preconditions.checkNotNullFromProvides<FibaConfiguration>(
      configurationProvider.get())!!

  companion object {
    /**
     * The constructor is private, so this is the only way to obtain the factory.
     */
    @JvmStatic public fun create(module: AppNavigationModule,
        configurationProvider: Provider<RegularSeasonConfiguration>):
        AppNavigationModule_ProvideRegularSeasonConfigurationFactory =
        AppNavigationModule_ProvideRegularSeasonConfigurationFactory(module, configurationProvider)
  }
}
