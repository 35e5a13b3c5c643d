/*
 * Exposes the OfficialProgramConfiguration from the injected provider as a FibaConfiguration for
 * the official program screen. This class holds no value of its own; every get() call goes through
 * the provider.
 */
package com.jalnenix.fiba.navigation

import com.jalnenix.fiba.screen.configuration.FibaConfiguration
import com.jalnenix.fiba.screen.officialprogram.OfficialProgramConfiguration

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

class AppNavigationModule_ProvideOfficialProgramConfigurationFactory private constructor(private val module: AppNavigationModule,
    private val configurationProvider: Provider<OfficialProgramConfiguration>) : Factory<FibaConfiguration> {
  /**
   * Instance identity across calls follows the provider's binding; a null value throws
   * NullPointerException.
   */
  override fun get(): FibaConfiguration =
      Preconditions.checkNotNullFromProvides<FibaConfiguration>(configurationProvider.get())!!

  companion object {
    @JvmStatic public fun create(module: AppNavigationModule,
        configurationProvider: Provider<OfficialProgramConfiguration>):
        AppNavigationModule_ProvideOfficialProgramConfigurationFactory =
        AppNavigationModule_ProvideOfficialProgramConfigurationFactory(module, configurationProvider)
  }
}
