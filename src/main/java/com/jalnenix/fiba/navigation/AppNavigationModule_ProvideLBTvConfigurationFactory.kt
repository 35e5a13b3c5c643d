/*
 * Chooses the navigation configuration for the live basketball TV entry, depending on the
 * build-time flag BuildConfig.LBTV_ALLOWED. With the flag set, get() returns an in-app video list
 * configuration with a fixed authority. Otherwise it returns an LBTVConfiguration built from the
 * injected Bootstrap.
 */
package com.jalnenix.fiba.navigation

import android.net.Uri

import com.jalnenix.fiba.BuildConfig
import com.jalnenix.fiba.screen.configuration.FibaConfiguration
import com.jalnenix.fiba.screen.livebasketballtv.external.LBTVConfiguration
import com.jalnenix.fiba.screen.livebasketballtv.list.LBTVVideoListContract

import dagger.internal.Factory
import dagger.internal.Preconditions

import io.swagger.client.model.Bootstrap

import javax.inject.Provider

class AppNavigationModule_ProvideLBTvConfigurationFactory private constructor(private val module: AppNavigationModule,
    private val bootstrapProvider: Provider<Bootstrap>) : Factory<FibaConfiguration> {
  override fun get(): FibaConfiguration {
    // Bootstrap is requested before the flag is checked, so the provider is called on both
    // branches.
    val bootstrap = bootstrapProvider.get()
    // In-app video list when LBTV is allowed, otherwise the external LBTV screen
    val configuration: FibaConfiguration = if (BuildConfig.LBTV_ALLOWED) {
      // Anonymous configuration; a new object is made on each get() call.
      object : LBTVVideoListContract.Configuration {
        override val authority: String
          get() = "lbtv.list"

        /**
         * Returns the builder unchanged, so no parameters are added to the Uri.
         */
        override fun applyParams(builder: Uri.Builder): Uri.Builder = builder
      }
    } else {
      LBTVConfiguration(bootstrap)
    }
    // Either branch result goes through the same null check, which throws NullPointerException on
    // null.
    return Preconditions.checkNotNullFromProvides(configuration)!!
  }

  companion object {
    @JvmStatic public fun create(module: AppNavigationModule, bootstrapProvider: Provider<Bootstrap>):
        AppNavigationModule_ProvideLBTvConfigurationFactory = AppNavigationModule_ProvideLBTvConfigurationFactory(module, bootstrapProvider)
  }
}
