/*
 * Exposes a concrete RootHubPresenter under the RootHubContract.Presenter contract by passing it
 * through the module's static provideScreenPresenter method.
 */
package com.jalnenix.fiba.screen.statichub.root;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RootHubModule_ProvideScreenPresenterFactory implements Factory<RootHubContract.Presenter> {
  private final RootHubModule module;

  private final Provider<RootHubPresenter> presenterProvider;

  public RootHubModule_ProvideScreenPresenterFactory(RootHubModule module,
      Provider<RootHubPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public RootHubContract.Presenter get() {
    // This is the contract type that the hub-presenter factory's provider expects. A null result
    // from the module method throws through checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(RootHubModule.provideScreenPresenter(presenterProvider.get()));
  }
}
