/*
 * Hands out the RegularSeasonContract.Configuration already held in a RegularSeasonModule's
 * configuration field rather than creating one.
 */
package com.jalnenix.fiba.screen.webview.regularseason;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegularSeasonModule_ProvideConfigurationFactory implements Factory<RegularSeasonContract.Configuration> {
  private final RegularSeasonModule module;

  public RegularSeasonModule_ProvideConfigurationFactory(RegularSeasonModule module) {
    this.module = module;
  }

  @Override
  public RegularSeasonContract.Configuration get() {
    // A null field makes checkNotNullFromProvides throw a NullPointerException, so the module must
    // carry its configuration before injection asks for it.
    return Preconditions.checkNotNullFromProvides(module.configuration);
  }
}
