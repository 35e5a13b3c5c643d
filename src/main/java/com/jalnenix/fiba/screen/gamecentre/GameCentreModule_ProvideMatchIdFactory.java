/*
 * Supplies the match id as a String binding, read from the module's configuration each time get()
 * runs.
 */
package com.jalnenix.fiba.screen.gamecentre;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GameCentreModule_ProvideMatchIdFactory implements Factory<String> {
  private final GameCentreModule module;

  public GameCentreModule_ProvideMatchIdFactory(GameCentreModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // Throws a NullPointerException if getMatchId() returns null. A null configuration field would
    // also fail at this line.
    return Preconditions.checkNotNullFromProvides(module.configuration.getMatchId());
  }
}
