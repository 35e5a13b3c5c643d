/*
 * A Dagger Factory for the TV sign-in web page configuration. get() reads the current
 * LbtvWebAuthConfig from its provider and wraps its loginLink in a
 * TvAuthWebScreenContract.Configuration, typed as WebPageScreenContract.Configuration. Because the
 * constructor is private, create() is the only way to obtain one.
 */
package com.jalnenix.fiba.navigation

import com.jalnenix.fiba.screen.livebasketballtv.auth.TvAuthWebScreenContract
import com.jalnenix.fiba.screen.webview.webpage.WebPageScreenContract
import dagger.internal.Factory
import dagger.internal.Preconditions
import io.swagger.client.model.LbtvWebAuthConfig
import javax.inject.Provider

class BaseNavigationModule_ProvideTvAuthScreenConfigurationFactory private constructor(module: BaseNavigationModule, lbtvWebAuthConfigProvider: Provider<LbtvWebAuthConfig>) : Factory<WebPageScreenContract.Configuration> {
        private val module: BaseNavigationModule = module
        private val lbtvWebAuthConfigProvider: javax.inject.Provider<LbtvWebAuthConfig> = lbtvWebAuthConfigProvider
    
        override fun get(): WebPageScreenContract.Configuration {
            // The provider is read on each call, so a later config produces a configuration with
            // its own login link. checkNotNullFromProvides rejects a null result.
            val lbtvWebAuthConfig = lbtvWebAuthConfigProvider.get()
            return Preconditions.checkNotNullFromProvides<WebPageScreenContract.Configuration>(
                    TvAuthWebScreenContract.Configuration(lbtvWebAuthConfig.loginLink))
        }
    
        companion object {
    
            @JvmStatic
            fun create(module: BaseNavigationModule,
                       lbtvWebAuthConfigProvider: javax.inject.Provider<LbtvWebAuthConfig>): BaseNavigationModule_ProvideTvAuthScreenConfigurationFactory {
                return BaseNavigationModule_ProvideTvAuthScreenConfigurationFactory(module,
                        lbtvWebAuthConfigProvider)
            }
        }
    
}
