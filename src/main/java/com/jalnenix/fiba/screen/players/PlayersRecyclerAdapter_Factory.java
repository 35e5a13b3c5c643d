/*
 * Builds a new PlayersRecyclerAdapter on every get() call, passing it the Android Resources
 * fetched from the injected provider at that moment.
 */
package com.jalnenix.fiba.screen.players;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayersRecyclerAdapter_Factory implements Factory<PlayersRecyclerAdapter> {
  private final Provider<Resources> resourcesProvider;

  public PlayersRecyclerAdapter_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public PlayersRecyclerAdapter get() {
    return new PlayersRecyclerAdapter(resourcesProvider.get());
  }
}
