/*
 * Exposes RootContentPresenter under the RootContentContract.Presenter type. get() obtains a
 * presenter from its provider and passes it through the static
 * RootContentModule.provideScreenPresenter.
 */
package com.jalnenix.fiba.screen.staticcontent.root;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RootContentModule_ProvideScreenPresenterFactory implements Factory<RootContentContract.Presenter> {
  private final RootContentModule module;

  private final Provider<RootContentPresenter> presenterProvider;

  public RootContentModule_ProvideScreenPresenterFactory(RootContentModule module, Provider<RootContentPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public RootContentContract.Presenter get() {
    // If provideScreenPresenter returns null, the call fails here with a NullPointerException
    // rather than at the injection site.
    return Preconditions.checkNotNullFromProvides(RootContentModule.provideScreenPresenter(presenterProvider.get()));
  }
}
