/*
 * Creates a TeamFiltersPagerAdapter from a FragmentManager and an Activity, each obtained from an
 * injected provider when get() runs.
 */
package com.jalnenix.fiba.screen.teamprofile.teamfilter;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeamFiltersPagerAdapter_Factory implements Factory<TeamFiltersPagerAdapter> {
  private final Provider<FragmentManager> fmProvider;

  private final Provider<Activity> contextProvider;

  public TeamFiltersPagerAdapter_Factory(Provider<FragmentManager> fmProvider,
      Provider<Activity> contextProvider) {
    this.fmProvider = fmProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TeamFiltersPagerAdapter get() {
    // The Activity from contextProvider is passed as the adapter's second argument, and each call
    // builds a separate adapter.
    return new TeamFiltersPagerAdapter(fmProvider.get(), contextProvider.get());
  }
}
