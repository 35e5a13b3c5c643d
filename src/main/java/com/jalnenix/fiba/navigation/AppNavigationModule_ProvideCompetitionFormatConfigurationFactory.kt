/*
 * Builds the content configuration for the competition format screen from the COMPETITION_SYSTEM
 * entry of CLRootStaticScreen. get() wraps that entry's values in a RootContentConfiguration and
 * hands it out as a FibaConfiguration. Instances come only from create().
 */
package com.jalnenix.fiba.navigation

import com.jalnenix.fiba.screen.configuration.FibaConfiguration
import com.jalnenix.fiba.screen.staticcontent.root.RootContentConfiguration
import com.jalnenix.fiba.screen.statichub.CLRootStaticScreen
import com.jalnenix.fiba.screen.statichub.StaticHubConfiguration

import dagger.internal.Factory
import dagger.internal.Preconditions

class AppNavigationModule_ProvideCompetitionFormatConfigurationFactory private constructor(private val module: AppNavigationModule) : Factory<FibaConfiguration> {
  override fun get(): FibaConfiguration {
    val screen: StaticHubConfiguration.RootStaticScreen = CLRootStaticScreen.COMPETITION_SYSTEM
    // RootContentConfiguration takes name and analytics name first and menu id last, which is not
    // the order RootHubConfiguration uses, so keep the arguments aligned when editing either
    // factory.
    val configuration: FibaConfiguration = RootContentConfiguration(screen.getName(), screen.analyticsName, screen.menuId)
    // Throws NullPointerException on a null value, and a fresh object is built on each call.
    return Preconditions.checkNotNullFromProvides(configuration)!!
  }

  companion object {
    @JvmStatic public fun create(module: AppNavigationModule): AppNavigationModule_ProvideCompetitionFormatConfigurationFactory =
        AppNavigationModule_ProvideCompetitionFormatConfigurationFactory(module)
  }
}
