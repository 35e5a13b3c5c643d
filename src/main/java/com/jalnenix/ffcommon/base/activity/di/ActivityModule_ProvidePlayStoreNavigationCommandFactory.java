/*
 * Dagger factory that turns the Activity from its provider into a new
 * OpenPlayStoreNavigationCommand on every get call, exposed as a NavigationCommand. The activity
 * is resolved lazily, on each call rather than at construction.
 */
package com.jalnenix.ffcommon.base.activity.di;

import android.app.Activity;

import com.jalnenix.ffcommon.base.navigation.NavigationCommand;
import com.jalnenix.ffcommon.base.navigation.OpenPlayStoreNavigationCommand;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidePlayStoreNavigationCommandFactory implements Factory<NavigationCommand> {
  private final ActivityModule module;

  private final Provider<Activity> activityProvider;

  public ActivityModule_ProvidePlayStoreNavigationCommandFactory(
      ActivityModule module, Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public NavigationCommand get() {
    Activity activity = activityProvider.get();
    return Preconditions.checkNotNullFromProvides(new OpenPlayStoreNavigationCommand(activity));
  }
}
