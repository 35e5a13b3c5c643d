/*
 * Supplies the StaticHubContract.Configuration stored in BaseStaticHubModule's configuration
 * field, reading it afresh on each get(). A null field makes checkNotNullFromProvides throw a
 * NullPointerException.
 */
package com.jalnenix.fiba.screen.statichub;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseStaticHubModule_ProvideScreenConfigurationFactory implements Factory<StaticHubContract.Configuration> {
  private final BaseStaticHubModule module;

  public BaseStaticHubModule_ProvideScreenConfigurationFactory(BaseStaticHubModule module) {
    this.module = module;
  }

  @Override
  public StaticHubContract.Configuration get() {
    return Preconditions.checkNotNullFromProvides(module.configuration);
  }
}
