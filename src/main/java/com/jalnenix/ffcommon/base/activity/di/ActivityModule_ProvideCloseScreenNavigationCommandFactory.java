/*
 * Produces a NavigationCommand by wrapping the Activity fetched from its provider in a new
 * CloseActivityNavigationCommand each time get runs. Because the activity is fetched at call time,
 * the command refers to whichever activity the provider yields then.
 */
package com.jalnenix.ffcommon.base.activity.di;

import android.app.Activity;

import com.jalnenix.ffcommon.base.navigation.CloseActivityNavigationCommand;
import com.jalnenix.ffcommon.base.navigation.NavigationCommand;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideCloseScreenNavigationCommandFactory
    implements Factory<NavigationCommand> {
  private final ActivityModule module;

  private final Provider<Activity> activityProvider;

  public ActivityModule_ProvideCloseScreenNavigationCommandFactory(
      ActivityModule module, Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public NavigationCommand get() {
    Activity activity = activityProvider.get();
    return Preconditions.checkNotNullFromProvides(new CloseActivityNavigationCommand(activity));
  }
}
