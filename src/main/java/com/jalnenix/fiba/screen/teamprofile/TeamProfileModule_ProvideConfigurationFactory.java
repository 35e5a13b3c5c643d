/*
 * Returns the module's config field as the TeamProfileContract.Configuration binding.
 */
package com.jalnenix.fiba.screen.teamprofile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TeamProfileModule_ProvideConfigurationFactory implements Factory<TeamProfileContract.Configuration> {
  private final TeamProfileModule module;

  public TeamProfileModule_ProvideConfigurationFactory(TeamProfileModule module) {
    this.module = module;
  }

  @Override
  public TeamProfileContract.Configuration get() {
    // A null config makes checkNotNullFromProvides throw. The team-id factory reads the same
    // field.
    return Preconditions.checkNotNullFromProvides(module.config);
  }
}
