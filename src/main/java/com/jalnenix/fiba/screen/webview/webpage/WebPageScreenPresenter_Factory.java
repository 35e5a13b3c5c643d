/*
 * Dagger factory that builds a new presenter on every get(), drawing the back-navigation listener,
 * the up-navigation listener and the configuration from their providers.
 */
package com.jalnenix.fiba.screen.webview.webpage;

import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener;
import com.jalnenix.fiba.navigation.upnavigation.UpNavigationListener;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebPageScreenPresenter_Factory implements Factory<WebPageScreenPresenter> {
  private final Provider<BackNavigationListener> backNavigationListenerProvider;
  private final Provider<UpNavigationListener> upNavigationListenerProvider;
  private final Provider<WebPageScreenContract.Configuration> configurationProvider;

  public WebPageScreenPresenter_Factory(Provider<BackNavigationListener> backNavigationListenerProvider,
  Provider<UpNavigationListener> upNavigationListenerProvider,
  Provider<WebPageScreenContract.Configuration> configurationProvider) {
    this.backNavigationListenerProvider = backNavigationListenerProvider;
    this.upNavigationListenerProvider = upNavigationListenerProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public WebPageScreenPresenter get() {
    // Providers are read in constructor-parameter order; whether each yields a shared or fresh
    // instance depends on how that provider was bound, not on this factory.
    return new WebPageScreenPresenter(
      backNavigationListenerProvider.get(),
      upNavigationListenerProvider.get(),
      configurationProvider.get());
  }
}
