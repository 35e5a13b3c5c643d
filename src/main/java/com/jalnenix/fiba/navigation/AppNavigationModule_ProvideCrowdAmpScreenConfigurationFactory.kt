/*
 * Exposes the CrowdAmpScreenConfiguration from the injected provider as a plain FibaConfiguration,
 * so callers can use it wherever the general type is expected. No value is cached: each get() call
 * goes back to the provider.
 */
package com.jalnenix.fiba.navigation

import com.jalnenix.fiba.screen.configuration.FibaConfiguration
import com.jalnenix.fiba.screen.crowdamp.CrowdAmpScreenConfiguration

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

class AppNavigationModule_ProvideCrowdAmpScreenConfigurationFactory private constructor(private val module: AppNavigationModule,
    private val configurationProvider: Provider<CrowdAmpScreenConfiguration>) : Factory<FibaConfiguration> {
  /**
   * Whether this returns the same instance on repeated calls depends on how the provider is bound;
   * a null result throws NullPointerException.
   */
  override fun get(): FibaConfiguration = Preconditions.checkNotNullFromProvides<FibaConfiguration>(configurationProvider.get())!!

  companion object {
    @JvmStatic public fun create(module: AppNavigationModule,
        configurationProvider: Provider<CrowdAmpScreenConfiguration>): AppNavigationModule_ProvideCrowdAmpScreenConfigurationFactory =
        AppNavigationModule_ProvideCrowdAmpScreenConfigurationFactory(module, configurationProvider)
  }
}
