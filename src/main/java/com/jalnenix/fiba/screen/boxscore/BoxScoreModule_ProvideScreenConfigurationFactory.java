/*
 * Makes the BoxScoreConfiguration stored in the module's config field available for injection.
 */
package com.jalnenix.fiba.screen.boxscore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BoxScoreModule_ProvideScreenConfigurationFactory implements Factory<BoxScoreConfiguration> {
  private final BoxScoreModule module;

  public BoxScoreModule_ProvideScreenConfigurationFactory(BoxScoreModule module) {
    this.module = module;
  }

  @Override
  public BoxScoreConfiguration get() {
    // Reads the field on each call; a null config throws a NullPointerException rather than being
    // injected.
    return Preconditions.checkNotNullFromProvides(module.config);
  }
}
