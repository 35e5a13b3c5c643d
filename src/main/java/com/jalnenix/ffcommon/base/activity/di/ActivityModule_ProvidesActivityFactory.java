/*
 * Dagger factory that exposes the AppCompatActivity from its provider under the plain Activity
 * type, so other factories here can ask for an Activity.
 */
package com.jalnenix.ffcommon.base.activity.di;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesActivityFactory implements Factory<Activity> {
  private final ActivityModule module;

  private final Provider<AppCompatActivity> activityProvider;

  private ActivityModule_ProvidesActivityFactory(
      ActivityModule module, Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Activity get() {
    // No conversion is needed, since an AppCompatActivity is an Activity; the check throws
    // NullPointerException if the provider yields null.
    return Preconditions.checkNotNullFromProvides(activityProvider.get());
  }

  public static ActivityModule_ProvidesActivityFactory create(
      ActivityModule module, Provider<AppCompatActivity> activityProvider) {
    return new ActivityModule_ProvidesActivityFactory(module, activityProvider);
  }
}
