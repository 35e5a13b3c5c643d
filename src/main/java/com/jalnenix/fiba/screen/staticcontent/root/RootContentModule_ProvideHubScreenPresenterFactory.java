/*
 * Exposes the root screen's RootContentContract.Presenter as a StaticContentContract.Presenter.
 * get() pulls a presenter from its provider and hands it to the static
 * RootContentModule.provideHubScreenPresenter, then returns that method's result.
 */
package com.jalnenix.fiba.screen.staticcontent.root;

import com.jalnenix.fiba.screen.staticcontent.StaticContentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RootContentModule_ProvideHubScreenPresenterFactory implements Factory<StaticContentContract.Presenter> {
  private final RootContentModule module;

  private final Provider<RootContentContract.Presenter> presenterProvider;

  public RootContentModule_ProvideHubScreenPresenterFactory(RootContentModule module, Provider<RootContentContract.Presenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public StaticContentContract.Presenter get() {
    // If provideHubScreenPresenter returns null, checkNotNullFromProvides throws a
    // NullPointerException instead of letting null be injected.
    return Preconditions.checkNotNullFromProvides(RootContentModule.provideHubScreenPresenter(presenterProvider.get()));
  }
}
