/*
 * Dagger factory that builds a BackNavigationListener wrapping the UriNavigationManager from its
 * provider.
 */
package com.jalnenix.fiba.activity

import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener
import com.jalnenix.fiba.navigation.backnavigation.NavigationManagerBackNavigationListener
import com.jalnenix.fiba.navigation.base.UriNavigationManager
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class BaseActivityModule_ProvideBackNavigationListenerFactory private constructor(private val module: BaseActivityModule, private val navigationManagerProvider: Provider<UriNavigationManager>) : Factory<BackNavigationListener> {

    /**
     * Each call builds a new NavigationManagerBackNavigationListener from a fresh provider lookup,
     * and a null result fails the check.
     */
    override fun get(): BackNavigationListener =
            Preconditions.checkNotNullFromProvides<BackNavigationListener>(
                    NavigationManagerBackNavigationListener(navigationManagerProvider.get()))

    companion object {
        @JvmStatic
        fun create(module: BaseActivityModule, navigationManagerProvider: Provider<UriNavigationManager>): BaseActivityModule_ProvideBackNavigationListenerFactory {
            return BaseActivityModule_ProvideBackNavigationListenerFactory(module, navigationManagerProvider)
        }
    }
}
