/*
 * Dagger factory that builds an ActivityLifecycleManager around the Activity its provider yields.
 */
package com.jalnenix.fiba.activity.lifecycle;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityLifecycleManager_Factory implements Factory<ActivityLifecycleManager> {
  private final Provider<Activity> activityProvider;

  private ActivityLifecycleManager_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  /**
   * The constructor is private, so instances come only from this method.
   */
  public static ActivityLifecycleManager_Factory create(Provider<Activity> activityProvider) {
    return new ActivityLifecycleManager_Factory(activityProvider);
  }

  @Override
  public ActivityLifecycleManager get() {
    // Each call constructs a new manager and asks the provider for the Activity again.
    return new ActivityLifecycleManager(activityProvider.get());
  }
}
