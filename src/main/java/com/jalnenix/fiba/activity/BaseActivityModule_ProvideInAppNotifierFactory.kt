/*
 * Dagger factory that builds an InAppNotifier for the activity from its provider.
 */
package com.jalnenix.fiba.activity

import android.app.Activity
import com.jalnenix.fiba.notification.InAppNotifier
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class BaseActivityModule_ProvideInAppNotifierFactory private constructor(private val module: BaseActivityModule, private val activityProvider: Provider<Activity>) : Factory<InAppNotifier> {

    /**
     * Each call builds a new notifier, so scoping depends on the component that uses this factory.
     */
    override fun get(): InAppNotifier = Preconditions.checkNotNullFromProvides<InAppNotifier>(InAppNotifier(activityProvider.get()))

    companion object {
        @JvmStatic
        fun create(module: BaseActivityModule, activityProvider: Provider<Activity>): BaseActivityModule_ProvideInAppNotifierFactory {
            return BaseActivityModule_ProvideInAppNotifierFactory(module, activityProvider)
        }
    }
}
