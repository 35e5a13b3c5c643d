/*
 * Dagger module that holds its activity only weakly, so keeping the module does not keep the
 * activity alive.
 */
package com.jalnenix.ffcommon.base.activity.di;

import androidx.appcompat.app.AppCompatActivity;

import dagger.Module;

import java.lang.ref.WeakReference;

@Module public class ActivityModule {

  final WeakReference<AppCompatActivity> activityWeakReference;

  public ActivityModule(AppCompatActivity activity) {
    this.activityWeakReference = new WeakReference<>(activity);
  }
}
