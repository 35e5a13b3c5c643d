/*
 * Dagger factory that fetches the Activity from its provider on each get call and wraps it in a
 * new CloseApplicationNavigationCommand, returned as a plain NavigationCommand. It has a public
 * constructor and no static create method.
 */
package com.jalnenix.ffcommon.base.activity.di;

import android.app.Activity;

import com.jalnenix.ffcommon.base.navigation.CloseApplicationNavigationCommand;
import com.jalnenix.ffcommon.base.navigation.NavigationCommand;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideCloseAppNavigationCommandFactory implements Factory<NavigationCommand> {
  private final ActivityModule module;

  private final Provider<Activity> activityProvider;

  public ActivityModule_ProvideCloseAppNavigationCommandFactory(
      ActivityModule module, Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public NavigationCommand get() {
    Activity activity = activityProvider.get();
    return Preconditions.checkNotNullFromProvides(new CloseApplicationNavigationCommand(activity));
  }
}
