/*
 * Creates a new LocationManager on each get call, bound to whatever Activity the injected provider
 * returns at that moment rather than at construction time.
 */
package com.jalnenix.fiba.location;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationManager_Factory implements Factory<LocationManager> {
  private final Provider<Activity> activityProvider;

  public LocationManager_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public LocationManager get() {
    Activity activity = activityProvider.get();
    return new LocationManager(activity);
  }
}
