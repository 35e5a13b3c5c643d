/*
 * Builds a new dates pager adapter on each get call. It pulls a fragment manager and an activity
 * from the two providers set at construction and passes them to the adapter in that order.
 */
package com.jalnenix.fiba.screen.schedule;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScheduleFragmentStateDatesPagerAdapter_Factory implements Factory<ScheduleFragmentStateDatesPagerAdapter> {
  private final Provider<FragmentManager> fmProvider;

  private final Provider<Activity> contextProvider;

  public ScheduleFragmentStateDatesPagerAdapter_Factory(Provider<FragmentManager> fmProvider, Provider<Activity> contextProvider) {
    this.fmProvider = fmProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ScheduleFragmentStateDatesPagerAdapter get() {
    // Both providers are asked again on every call, so each adapter gets whatever instances those
    // bindings yield at that moment.
    return new ScheduleFragmentStateDatesPagerAdapter(fmProvider.get(), contextProvider.get());
  }
}
