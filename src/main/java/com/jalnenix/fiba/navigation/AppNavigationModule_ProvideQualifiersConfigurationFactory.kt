/*
 * Exposes the QualifiersConfiguration from the injected provider as a FibaConfiguration for the
 * qualifiers web view screen. Each get() call asks the provider again, and nothing is cached here.
 */
package com.jalnenix.fiba.navigation

import com.jalnenix.fiba.screen.configuration.FibaConfiguration
import com.jalnenix.fiba.screen.webview.qualifiers.QualifiersConfiguration

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

class AppNavigationModule_ProvideQualifiersConfigurationFactory private constructor(private val module: AppNavigationModule,
    private val configurationProvider: Provider<QualifiersConfiguration>) : Factory<FibaConfiguration> {
  /**
   * A null from the provider makes checkNotNullFromProvides throw NullPointerException.
   */
  override fun get(): FibaConfiguration = Preconditions.checkNotNullFromProvides<FibaConfiguration>(configurationProvider.get())!!

  companion object {
    @JvmStatic public fun create(module: AppNavigationModule,
        configurationProvider: Provider<QualifiersConfiguration>):
        AppNavigationModule_ProvideQualifiersConfigurationFactory = AppNavigationModule_ProvideQualifiersConfigurationFactory(module,
        configurationProvider)
  }
}
