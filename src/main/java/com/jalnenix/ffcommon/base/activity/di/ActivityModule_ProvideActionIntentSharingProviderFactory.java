/*
 * Dagger factory that wraps the Activity from its provider in a new ActionIntentSharingProvider on
 * every get call. Instances come only from the static create method, because the constructor is
 * private.
 */
package com.jalnenix.ffcommon.base.activity.di;

import android.app.Activity;

import com.jalnenix.common.social.sharing.ActionIntentSharingProvider;
import com.jalnenix.common.social.sharing.SharingProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideActionIntentSharingProviderFactory implements Factory<SharingProvider> {
  private final ActivityModule module;

  private final Provider<Activity> activityProvider;

  private ActivityModule_ProvideActionIntentSharingProviderFactory(
      ActivityModule module, Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public SharingProvider get() {
    Activity activity = activityProvider.get();
    return Preconditions.checkNotNullFromProvides(new ActionIntentSharingProvider(activity));
  }

  /**
   * Takes a provider rather than an activity, so the activity is resolved on each get and not when
   * the graph is built.
   */
  public static ActivityModule_ProvideActionIntentSharingProviderFactory create(
      ActivityModule module, Provider<Activity> activityProvider) {
    return new ActivityModule_ProvideActionIntentSharingProviderFactory(module, activityProvider);
  }
}
