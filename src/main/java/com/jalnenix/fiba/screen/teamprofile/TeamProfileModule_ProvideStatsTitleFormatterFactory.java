/*
 * Binds StatsListContract.StatsTitleFormatter to a TeamStatsTitleFormatter. The formatter is
 * produced by TeamStatsTitleFormatter_Factory's type and adapted by the module's static
 * provideStatsTitleFormatter.
 */
package com.jalnenix.fiba.screen.teamprofile;

import com.jalnenix.fiba.screen.statslist.StatsListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TeamProfileModule_ProvideStatsTitleFormatterFactory implements Factory<StatsListContract.StatsTitleFormatter> {
  private final TeamProfileModule module;

  private final Provider<TeamStatsTitleFormatter> formatterProvider;

  public TeamProfileModule_ProvideStatsTitleFormatterFactory(TeamProfileModule module,
      Provider<TeamStatsTitleFormatter> formatterProvider) {
    this.module = module;
    this.formatterProvider = formatterProvider;
  }

  @Override
  public StatsListContract.StatsTitleFormatter get() {
    // The formatter is fetched from its provider on each call. A null return from the module
    // method throws.
    return Preconditions.checkNotNullFromProvides(TeamProfileModule.provideStatsTitleFormatter(formatterProvider.get()));
  }
}
