/*
 * Dagger factory that provides the Resources of the activity supplied by its provider. It is built
 * only through the static create method, because the constructor is private.
 */
package com.jalnenix.ffcommon.base.activity.di;

import android.app.Activity;
import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideResourcesFactory implements Factory<Resources> {
  private final ActivityModule module;

  private final Provider<Activity> activityProvider;

  private ActivityModule_ProvideResourcesFactory(
      ActivityModule module, Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Resources get() {
    Activity activity = activityProvider.get();
    // Resources are read on each get call, so the result follows whichever activity the provider
    // yields at that moment.
    return Preconditions.checkNotNullFromProvides(activity.getResources());
  }

  public static ActivityModule_ProvideResourcesFactory create(
      ActivityModule module, Provider<Activity> activityProvider) {
    return new ActivityModule_ProvideResourcesFactory(module, activityProvider);
  }
}
