/*
 * Creates LicensesScreenPresenter instances for injection. Three providers supply a URI navigation
 * manager, a back-navigation listener and an up-navigation listener. get() fetches each one and
 * passes them to the presenter constructor, so a new presenter is built on every call.
 */
package com.jalnenix.fiba.screen.licenses;

import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener;
import com.jalnenix.fiba.navigation.base.UriNavigationManager;
import com.jalnenix.fiba.navigation.upnavigation.UpNavigationListener;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LicensesScreenPresenter_Factory implements Factory<LicensesScreenPresenter> {
  private final Provider<UriNavigationManager> navigationManagerProvider;

  private final Provider<BackNavigationListener> backNavigationListenerProvider;

  private final Provider<UpNavigationListener> upNavigationListenerProvider;

  public LicensesScreenPresenter_Factory(
      Provider<UriNavigationManager> navigationManagerProvider,
      Provider<BackNavigationListener> backNavigationListenerProvider,
      Provider<UpNavigationListener> upNavigationListenerProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.backNavigationListenerProvider = backNavigationListenerProvider;
    this.upNavigationListenerProvider = upNavigationListenerProvider;
  }

  @Override
  public LicensesScreenPresenter get() {
    // The arguments follow the constructor's order: navigation manager, back listener, then up
    // listener. The result comes straight from new, so no null check is applied to it.
    return new LicensesScreenPresenter(
        navigationManagerProvider.get(),
        backNavigationListenerProvider.get(),
        upNavigationListenerProvider.get());
  }
}
