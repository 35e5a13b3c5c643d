/*
 * Provides an UpNavigationListener for Dagger by wrapping the UriNavigationManager from its
 * provider in a NavigationManagerUpNavigationListener. Every get call creates a new listener. The
 * constructor is private, so the static create method is the way to obtain the factory.
 */
package com.jalnenix.fiba.activity

import com.jalnenix.fiba.navigation.base.UriNavigationManager
import com.jalnenix.fiba.navigation.upnavigation.NavigationManagerUpNavigationListener
import com.jalnenix.fiba.navigation.upnavigation.UpNavigationListener
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class BaseActivityModule_ProvideUpNavigationListenerFactory private constructor(private val module: BaseActivityModule,
    private val navigationManagerProvider: Provider<UriNavigationManager>) : Factory<Any> {

  override fun get(): Any {
    // The explicit type argument makes the null check treat the value as an UpNavigationListener,
    // although get itself returns Any.
    return Preconditions.checkNotNullFromProvides<UpNavigationListener>(
        NavigationManagerUpNavigationListener(navigationManagerProvider.get()))
  }

  companion object {
    @JvmStatic
    fun create(module: BaseActivityModule, navigationManagerProvider: Provider<UriNavigationManager>): BaseActivityModule_ProvideUpNavigationListenerFactory {
      return BaseActivityModule_ProvideUpNavigationListenerFactory(module, navigationManagerProvider)
    }
  }

}
