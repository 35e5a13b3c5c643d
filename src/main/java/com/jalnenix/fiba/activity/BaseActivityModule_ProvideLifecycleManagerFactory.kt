/*
 * Dagger factory that exposes the ActivityLifecycleManager from its provider under the
 * LifecycleManager interface.
 */
package com.jalnenix.fiba.activity

import com.jalnenix.fiba.activity.lifecycle.ActivityLifecycleManager
import com.jalnenix.fiba.activity.lifecycle.LifecycleManager
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

@Suppress("unused")
class BaseActivityModule_ProvideLifecycleManagerFactory private constructor(private val module: BaseActivityModule, private val lifecycleManagerProvider: Provider<ActivityLifecycleManager>) : Factory<LifecycleManager> {

    /**
     * Returns what the provider gives, with no wrapping, so sharing follows the provider's scope,
     * and a null result fails the check.
     */
    override fun get(): LifecycleManager = Preconditions.checkNotNullFromProvides<LifecycleManager>(lifecycleManagerProvider.get())

    companion object {
        @JvmStatic
        fun create(module: BaseActivityModule, lifecycleManagerProvider: Provider<ActivityLifecycleManager>): BaseActivityModule_ProvideLifecycleManagerFactory {
            return BaseActivityModule_ProvideLifecycleManagerFactory(module, lifecycleManagerProvider)
        }
    }
}
