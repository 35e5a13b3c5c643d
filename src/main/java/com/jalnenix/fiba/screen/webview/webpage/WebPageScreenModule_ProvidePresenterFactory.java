/*
 * Dagger factory for the presenter contract. Each get() takes a concrete presenter from the
 * injected provider, passes it through the static providePresenter and rejects a null result.
 */
package com.jalnenix.fiba.screen.webview.webpage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebPageScreenModule_ProvidePresenterFactory implements Factory<WebPageScreenContract.Presenter> {
  private final WebPageScreenModule module;

  private final Provider<WebPageScreenPresenter> presenterProvider;

  public WebPageScreenModule_ProvidePresenterFactory(
      WebPageScreenModule module, Provider<WebPageScreenPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public WebPageScreenContract.Presenter get() {
    return Preconditions.checkNotNullFromProvides(
        WebPageScreenModule.providePresenter(presenterProvider.get()));
  }
}
