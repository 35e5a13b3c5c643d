/*
 * Supplies the player-row delegate for the players list by fetching the screen presenter and
 * passing it to PlayersScreenModule's static providePlayerDelegate.
 */
package com.jalnenix.fiba.screen.players;

import com.jalnenix.common.data.adapter.delegate.RecyclerViewAdapterDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayersScreenModule_ProvidePlayerDelegateFactory implements Factory<RecyclerViewAdapterDelegate<?, ?>> {
  private final PlayersScreenModule module;

  private final Provider<PlayersScreenContract.Presenter> presenterProvider;

  public PlayersScreenModule_ProvidePlayerDelegateFactory(PlayersScreenModule module,
      Provider<PlayersScreenContract.Presenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public RecyclerViewAdapterDelegate<?, ?> get() {
    // The presenter is fetched anew on each call; if the module method returns null,
    // checkNotNullFromProvides throws a NullPointerException instead of injecting null.
    return Preconditions.checkNotNullFromProvides(PlayersScreenModule.providePlayerDelegate(presenterProvider.get()));
  }
}
