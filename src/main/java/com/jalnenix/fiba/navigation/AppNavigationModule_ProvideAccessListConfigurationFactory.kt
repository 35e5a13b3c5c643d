/*
 * Builds the navigation configuration for the access list hub from the ACCESS_LIST entry of
 * CLRootStaticScreen. get() copies that entry's menu id, name and analytics name into a
 * RootHubConfiguration and returns it as a FibaConfiguration. The constructor is private, so
 * instances come only from create().
 */
package com.jalnenix.fiba.navigation

import com.jalnenix.fiba.screen.configuration.FibaConfiguration
import com.jalnenix.fiba.screen.statichub.CLRootStaticScreen
import com.jalnenix.fiba.screen.statichub.StaticHubConfiguration
import com.jalnenix.fiba.screen.statichub.root.RootHubConfiguration

import dagger.internal.Factory
import dagger.internal.Preconditions

class AppNavigationModule_ProvideAccessListConfigurationFactory private constructor(private val module: AppNavigationModule) : Factory<FibaConfiguration> {
  override fun get(): FibaConfiguration {
    // The screen entry is fixed, so every call yields a hub configuration with the same values.
    val screen: StaticHubConfiguration.RootStaticScreen = CLRootStaticScreen.ACCESS_LIST
    // Argument order here is menuId, name, analyticsName, as RootHubConfiguration takes them.
    val configuration: FibaConfiguration = RootHubConfiguration(screen.menuId, screen.getName(), screen.analyticsName)
    // A new RootHubConfiguration is built on each call; checkNotNullFromProvides throws
    // NullPointerException if the value is null.
    return Preconditions.checkNotNullFromProvides(configuration)!!
  }

  companion object {
    /**
     * Static entry point for obtaining the factory; it keeps no state beyond the module passed in.
     */
    @JvmStatic public fun create(module: AppNavigationModule): AppNavigationModule_ProvideAccessListConfigurationFactory =
        AppNavigationModule_ProvideAccessListConfigurationFactory(module)
  }
}
