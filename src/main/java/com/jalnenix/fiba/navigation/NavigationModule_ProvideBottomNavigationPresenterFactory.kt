/*
 * Builds a new BottomNavigationPresenter on each get call, using the UriNavigationManager the
 * provider returns at that moment. Only create can build this factory. The presenter passes
 * through Dagger's null check for provided values and is returned typed as Any.
 */
package com.jalnenix.fiba.navigation

import com.jalnenix.fiba.navigation.base.UriNavigationManager
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class NavigationModule_ProvideBottomNavigationPresenterFactory private constructor(
  private val module: NavigationModule,
  private val navigationManagerProvider: Provider<UriNavigationManager>
) : Factory<Any> {
  override fun get(): Any {
    return Preconditions.checkNotNullFromProvides(
        BottomNavigationPresenter(navigationManagerProvider.get()))
  }

  companion object {
    @JvmStatic
    fun create(
      module: NavigationModule,
      navigationManagerProvider: Provider<UriNavigationManager>
    ): NavigationModule_ProvideBottomNavigationPresenterFactory =
        NavigationModule_ProvideBottomNavigationPresenterFactory(module, navigationManagerProvider)
  }
}
