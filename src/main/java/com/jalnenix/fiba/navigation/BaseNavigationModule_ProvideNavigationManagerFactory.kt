/*
 * A Dagger Factory that yields a UriNavigationManager on each get() by pulling the command map and
 * the Activity from their providers and building an ActivityUriNavigationManager from them, the
 * same construction that BaseNavigationModule.provideNavigationManager performs. The constructor
 * is private, so instances come only from create().
 */
package com.jalnenix.fiba.navigation

import android.app.Activity
import com.jalnenix.fiba.navigation.base.ActivityUriNavigationManager
import com.jalnenix.fiba.navigation.base.UriNavigationManager
import com.jalnenix.fiba.screen.configuration.FibaConfiguration
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class BaseNavigationModule_ProvideNavigationManagerFactory private constructor(module: BaseNavigationModule, commandsProvider: Provider<@JvmSuppressWildcards Map<Int, FibaConfiguration>>, activityProvider: Provider<Activity>) : Factory<UriNavigationManager> {
        private val module: BaseNavigationModule = module
        private val commandsProvider: javax.inject.Provider<@JvmSuppressWildcards Map<Int, FibaConfiguration>> = commandsProvider
        private val activityProvider: javax.inject.Provider<Activity> = activityProvider
    
        /**
         * Both providers are queried on every call, so a fresh manager is built each time and
         * nothing is cached here. checkNotNullFromProvides throws if the value is null.
         */
        override fun get(): UriNavigationManager {
            val commands = commandsProvider.get()
            val activity = activityProvider.get()
            return Preconditions.checkNotNullFromProvides<UriNavigationManager>(
                    ActivityUriNavigationManager(activity, commands))
        }
    
        companion object {
    
            @JvmStatic
            fun create(module: BaseNavigationModule,
                       commandsProvider: javax.inject.Provider<@JvmSuppressWildcards Map<Int, FibaConfiguration>>,
                       activityProvider: javax.inject.Provider<Activity>): BaseNavigationModule_ProvideNavigationManagerFactory {
                return BaseNavigationModule_ProvideNavigationManagerFactory(module, commandsProvider,
                        activityProvider)
            }
        }
    
}
