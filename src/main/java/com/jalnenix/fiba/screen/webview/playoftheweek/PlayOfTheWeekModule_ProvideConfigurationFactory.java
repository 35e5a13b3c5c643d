/*
 * Returns the PlayOfTheWeekContract.Configuration stored in the module's configuration field.
 */
package com.jalnenix.fiba.screen.webview.playoftheweek;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlayOfTheWeekModule_ProvideConfigurationFactory implements Factory<PlayOfTheWeekContract.Configuration> {
  private final PlayOfTheWeekModule module;

  public PlayOfTheWeekModule_ProvideConfigurationFactory(PlayOfTheWeekModule module) {
    this.module = module;
  }

  @Override
  public PlayOfTheWeekContract.Configuration get() {
    // Reads the field at call time and throws via checkNotNullFromProvides if it is null.
    return Preconditions.checkNotNullFromProvides(module.configuration);
  }
}
