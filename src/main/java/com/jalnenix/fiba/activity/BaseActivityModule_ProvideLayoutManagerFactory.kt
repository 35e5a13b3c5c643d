/*
 * Dagger factory that supplies a LinearLayoutManager for the provided activity.
 */
package com.jalnenix.fiba.activity

import android.app.Activity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

/**
 * The module may be null, because building the result does not need it.
 */
class BaseActivityModule_ProvideLayoutManagerFactory private constructor(private val module: BaseActivityModule?, private val activityProvider: Provider<Activity>) : Factory<RecyclerView.LayoutManager> {

    /**
     * Hands off to the static method, so both paths build the same object.
     */
    override fun get(): RecyclerView.LayoutManager = provideLayoutManager(activityProvider.get())

    companion object {
        @JvmStatic
        fun create(module: BaseActivityModule?, activityProvider: Provider<Activity>): BaseActivityModule_ProvideLayoutManagerFactory {
            return BaseActivityModule_ProvideLayoutManagerFactory(module, activityProvider)
        }

        // Can be called without a factory instance; each call builds a new LinearLayoutManager,
        // which lays items out vertically by default.
        @JvmStatic
        fun provideLayoutManager(activity: Activity): RecyclerView.LayoutManager = Preconditions.checkNotNullFromProvides<RecyclerView.LayoutManager>(LinearLayoutManager(activity))
    }
}
