/*
 * Binds PlayerStatsTitleFormatter as the StatsListContract.StatsTitleFormatter interface by
 * routing the provided formatter through the static PlayerProfileModule.provideStatsTitleFormatter
 * method.
 */
package com.jalnenix.fiba.screen.playerprofile;

import com.jalnenix.fiba.screen.statslist.StatsListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayerProfileModule_ProvideStatsTitleFormatterFactory implements Factory<StatsListContract.StatsTitleFormatter> {
  private final PlayerProfileModule module;

  private final Provider<PlayerStatsTitleFormatter> formatterProvider;

  public PlayerProfileModule_ProvideStatsTitleFormatterFactory(PlayerProfileModule module,
      Provider<PlayerStatsTitleFormatter> formatterProvider) {
    this.module = module;
    this.formatterProvider = formatterProvider;
  }

  @Override
  public StatsListContract.StatsTitleFormatter get() {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(PlayerProfileModule.provideStatsTitleFormatter(formatterProvider.get()));
  }
}
