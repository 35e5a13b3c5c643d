/*
 * Hands out the StatsLeadersContract.Configuration already held in a StatsLeadersModule's
 * configuration field rather than building one.
 */
package com.jalnenix.fiba.screen.webview.statsleaders;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StatsLeadersModule_ProvideConfigurationFactory implements Factory<StatsLeadersContract.Configuration> {
  private final StatsLeadersModule module;

  public StatsLeadersModule_ProvideConfigurationFactory(StatsLeadersModule module) {
    this.module = module;
  }

  @Override
  public StatsLeadersContract.Configuration get() {
    // checkNotNullFromProvides throws a NullPointerException if that field is null, so the module
    // needs its configuration before injection reaches this point.
    return Preconditions.checkNotNullFromProvides(module.configuration);
  }
}
