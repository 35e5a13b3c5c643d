/*
 * Builds a NoNetworkDialog on each get call from an Activity and a NoNetworkContract.Presenter,
 * taken from the two providers stored at construction.
 */
package com.jalnenix.fiba.network;

import android.app.Activity;

import com.jalnenix.ffcommon.base.offline.NoNetworkContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoNetworkDialog_Factory implements Factory<NoNetworkDialog> {
  private final Provider<Activity> contextProvider;

  private final Provider<NoNetworkContract.Presenter> presenterProvider;

  public NoNetworkDialog_Factory(Provider<Activity> contextProvider,
      Provider<NoNetworkContract.Presenter> presenterProvider) {
    this.contextProvider = contextProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public NoNetworkDialog get() {
    // Both providers are resolved only here, not in the constructor, so each dialog receives
    // whatever instances the providers hand out at call time.
    return new NoNetworkDialog(contextProvider.get(), presenterProvider.get());
  }
}
