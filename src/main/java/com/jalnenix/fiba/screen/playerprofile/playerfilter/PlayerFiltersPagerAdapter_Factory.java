/*
 * Builds a PlayerFiltersPagerAdapter on each get() call from a FragmentManager and an Activity
 * supplied by providers.
 */
package com.jalnenix.fiba.screen.playerprofile.playerfilter;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerFiltersPagerAdapter_Factory implements Factory<PlayerFiltersPagerAdapter> {
  private final Provider<FragmentManager> fmProvider;

  /**
   * Typed as Activity, so only an Activity binding satisfies it, though the field is named for a
   * context.
   */
  private final Provider<Activity> contextProvider;

  public PlayerFiltersPagerAdapter_Factory(Provider<FragmentManager> fmProvider,
      Provider<Activity> contextProvider) {
    this.fmProvider = fmProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PlayerFiltersPagerAdapter get() {
    return new PlayerFiltersPagerAdapter(fmProvider.get(), contextProvider.get());
  }
}
