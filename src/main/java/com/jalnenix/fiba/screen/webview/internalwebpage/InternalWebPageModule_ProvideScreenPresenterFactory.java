/*
 * Exposes InternalWebPagePresenter under the InternalWebPageContract.Presenter interface by
 * passing the provider's instance through the module's provideScreenPresenter.
 */
package com.jalnenix.fiba.screen.webview.internalwebpage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InternalWebPageModule_ProvideScreenPresenterFactory implements Factory<InternalWebPageContract.Presenter> {
  private final InternalWebPageModule module;

  private final Provider<InternalWebPagePresenter> presenterProvider;

  public InternalWebPageModule_ProvideScreenPresenterFactory(InternalWebPageModule module,
      Provider<InternalWebPagePresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public InternalWebPageContract.Presenter get() {
    // If the module method returns null, checkNotNullFromProvides throws, so the contract binding
    // never resolves to null.
    return Preconditions.checkNotNullFromProvides(module.provideScreenPresenter(presenterProvider.get()));
  }
}
