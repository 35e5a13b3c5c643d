/*
 * Hands out the Configuration object stored in the module's configuration field as the
 * RootHubContract.Configuration binding.
 */
package com.jalnenix.fiba.screen.statichub.root;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RootHubModule_ProvideScreenConfigurationFactory implements Factory<RootHubContract.Configuration> {
  private final RootHubModule module;

  public RootHubModule_ProvideScreenConfigurationFactory(RootHubModule module) {
    this.module = module;
  }

  @Override
  public RootHubContract.Configuration get() {
    // The field is read on each call. If it is null, checkNotNullFromProvides throws, so the
    // module must hold a configuration before this binding is requested.
    return Preconditions.checkNotNullFromProvides(module.configuration);
  }
}
