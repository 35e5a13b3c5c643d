/*
 * Each get call creates a new FibaNavigationPresenter, so no presenter is shared between callers
 * of this factory. The navigation manager is taken from the provider at that time. Only create can
 * build the factory, and the result is typed as Any.
 */
package com.jalnenix.fiba.navigation

import com.jalnenix.fiba.navigation.base.UriNavigationManager
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class NavigationModule_ProvideNavigationPresenterFactory private constructor(
  private val module: NavigationModule,
  private val navigationManagerProvider: Provider<UriNavigationManager>
) : Factory<Any> {
  override fun get(): Any {
    return Preconditions.checkNotNullFromProvides(
        FibaNavigationPresenter(navigationManagerProvider.get()))
  }

  companion object {
    @JvmStatic
    fun create(
      module: NavigationModule,
      navigationManagerProvider: Provider<UriNavigationManager>
    ): NavigationModule_ProvideNavigationPresenterFactory =
        NavigationModule_ProvideNavigationPresenterFactory(module, navigationManagerProvider)
  }
}
