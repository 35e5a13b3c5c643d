/*
 * Provides a UrlNavigationCommand bound to the activity from its provider, building a new command
 * on every get call. Because the constructor is private, the factory is obtained through create.
 */
package com.jalnenix.fiba.activity

import android.app.Activity
import com.jalnenix.fiba.navigation.base.UrlNavigationCommand
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class BaseActivityModule_ProvideUriNavigationCommandFactory private constructor(private val module: BaseActivityModule,
    private val activityProvider: Provider<Activity>) : Factory<Any> {

  override fun get(): Any {
    return Preconditions.checkNotNullFromProvides(UrlNavigationCommand(activityProvider.get()))
  }

  companion object {
    @JvmStatic
    fun create(module: BaseActivityModule, activityProvider: Provider<Activity>): BaseActivityModule_ProvideUriNavigationCommandFactory {
      return BaseActivityModule_ProvideUriNavigationCommandFactory(module, activityProvider)
    }
  }

}
