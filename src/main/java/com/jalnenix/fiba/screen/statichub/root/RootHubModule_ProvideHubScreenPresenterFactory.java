/*
 * Supplies the hub-level StaticHubContract.Presenter for the root hub. It takes a
 * RootHubContract.Presenter from its provider and passes it through the module's static
 * provideHubScreenPresenter method.
 */
package com.jalnenix.fiba.screen.statichub.root;

import com.jalnenix.fiba.screen.statichub.StaticHubContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RootHubModule_ProvideHubScreenPresenterFactory implements Factory<StaticHubContract.Presenter> {
  private final RootHubModule module;

  private final Provider<RootHubContract.Presenter> presenterProvider;

  public RootHubModule_ProvideHubScreenPresenterFactory(RootHubModule module,
      Provider<RootHubContract.Presenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public StaticHubContract.Presenter get() {
    // The inner presenter is pulled from its provider on every call. checkNotNullFromProvides
    // throws if the module method returns null, so a null binding fails here.
    return Preconditions.checkNotNullFromProvides(RootHubModule.provideHubScreenPresenter(presenterProvider.get()));
  }
}
