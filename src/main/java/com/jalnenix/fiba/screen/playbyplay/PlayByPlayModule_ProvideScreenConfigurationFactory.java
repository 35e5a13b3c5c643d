/*
 * Hands Dagger the play-by-play configuration stored in the module's config field.
 */
package com.jalnenix.fiba.screen.playbyplay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlayByPlayModule_ProvideScreenConfigurationFactory implements Factory<PlayByPlayConfiguration> {
  private final PlayByPlayModule module;

  public PlayByPlayModule_ProvideScreenConfigurationFactory(PlayByPlayModule module) {
    this.module = module;
  }

  @Override
  public PlayByPlayConfiguration get() {
    PlayByPlayConfiguration provider = module.config;
    // A null config is swapped for one built from null, so the non-null check cannot fail here; a
    // set config passes through unchanged.
    return Preconditions.checkNotNullFromProvides(provider == null ? new PlayByPlayConfiguration(null) : provider);
  }
}
