/*
 * Supplies SharedPreferences on every get() by opening "USER_SETTINGS" with mode 0,
 * Context.MODE_PRIVATE, through the module's application; a null result throws.
 */
package com.jalnenix.fiba.application

import android.content.SharedPreferences

import dagger.internal.Factory
import dagger.internal.Preconditions

class FibaBaseApplicationModule_ProvideSharedPreferencesFactory(private val module: FibaBaseApplicationModule) : Factory<SharedPreferences> {
    override fun get(): SharedPreferences {
        return Preconditions.checkNotNullFromProvides(module.application.getSharedPreferences("USER_SETTINGS", 0))
    }
}
