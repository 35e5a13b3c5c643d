/*
 * Hands Dagger the GameCenterConfiguration held in the module's configuration field. The field is
 * read on every get() call rather than cached.
 */
package com.jalnenix.fiba.screen.gamecentre;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GameCentreModule_ProvideConfigurationFactory implements Factory<GameCenterConfiguration> {
  private final GameCentreModule module;

  public GameCentreModule_ProvideConfigurationFactory(GameCentreModule module) {
    this.module = module;
  }

  @Override
  public GameCenterConfiguration get() {
    // checkNotNullFromProvides throws a NullPointerException if the module's configuration field
    // is still null.
    return Preconditions.checkNotNullFromProvides(module.configuration);
  }
}
