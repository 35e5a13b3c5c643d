/*
 * Dagger factory that reads the activity out of the module's weak reference on each get call.
 */
package com.jalnenix.ffcommon.base.activity.di;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesAppCompatActivityFactory
    implements Factory<AppCompatActivity> {
  private final ActivityModule module;

  private ActivityModule_ProvidesAppCompatActivityFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public AppCompatActivity get() {
    // Once the activity has been collected, the reference returns null and this check throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.activityWeakReference.get());
  }

  public static ActivityModule_ProvidesAppCompatActivityFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesAppCompatActivityFactory(module);
  }
}
