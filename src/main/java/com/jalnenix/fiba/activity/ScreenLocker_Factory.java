/*
 * Dagger factory that builds a ScreenLocker around the Activity its provider yields.
 */
package com.jalnenix.fiba.activity;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScreenLocker_Factory implements Factory<ScreenLocker> {
  private final Provider<Activity> activityProvider;

  private ScreenLocker_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  /**
   * The constructor is private, so instances come only from this method.
   */
  public static ScreenLocker_Factory create(Provider<Activity> activityProvider) {
    return new ScreenLocker_Factory(activityProvider);
  }

  @Override
  public ScreenLocker get() {
    // Each call constructs a new ScreenLocker; nothing is cached here.
    return new ScreenLocker(activityProvider.get());
  }
}
