/*
 * Builds a GameCenterFiltersPagerAdapter on demand from two stored providers, one for a
 * FragmentManager and one for an Activity, and resolves neither until get() runs.
 */
package com.jalnenix.fiba.screen.gamecentre.gamecenterfilter;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GameCenterFiltersPagerAdapter_Factory implements Factory<GameCenterFiltersPagerAdapter> {
  private final Provider<FragmentManager> fmProvider;

  private final Provider<Activity> contextProvider;

  public GameCenterFiltersPagerAdapter_Factory(Provider<FragmentManager> fmProvider,
      Provider<Activity> contextProvider) {
    this.fmProvider = fmProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public GameCenterFiltersPagerAdapter get() {
    // Each call asks both providers again and returns a new adapter, with the Activity passed as
    // the second argument.
    return new GameCenterFiltersPagerAdapter(fmProvider.get(), contextProvider.get());
  }
}
