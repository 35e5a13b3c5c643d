/*
 * Dagger factory that supplies the support FragmentManager of the provided AppCompatActivity.
 */
package com.jalnenix.fiba.activity

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class BaseActivityModule_ProvideFragmentManagerFactory private constructor(private val module: BaseActivityModule, private val activityProvider: Provider<AppCompatActivity>) : Factory<FragmentManager> {
    /**
     * Each call looks up the activity again and returns its current supportFragmentManager, and a
     * null result fails the check.
     */
    override fun get(): FragmentManager = Preconditions.checkNotNullFromProvides<FragmentManager>(activityProvider.get().supportFragmentManager)

    companion object {
        @JvmStatic
        fun create(module: BaseActivityModule, activityProvider: Provider<AppCompatActivity>): BaseActivityModule_ProvideFragmentManagerFactory {
            return BaseActivityModule_ProvideFragmentManagerFactory(module, activityProvider)
        }
    }

}
