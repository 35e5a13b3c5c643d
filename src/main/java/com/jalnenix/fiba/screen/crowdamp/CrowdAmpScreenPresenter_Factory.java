/*
 * Builds CrowdAmpScreenPresenter instances from four providers: back-navigation listener,
 * navigation presenter, the API Bootstrap model and the IntentFactory. The constructor only stores
 * the providers; each get() resolves all four and constructs a new presenter, so every presenter
 * sees whatever each binding yields at that moment.
 */
package com.jalnenix.fiba.screen.crowdamp;

import com.jalnenix.fiba.navigation.FibaNavigationPresenter;
import com.jalnenix.fiba.navigation.IntentFactory;
import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener;

import dagger.internal.Factory;

import io.swagger.client.model.Bootstrap;

import javax.inject.Provider;

public final class CrowdAmpScreenPresenter_Factory implements Factory<CrowdAmpScreenPresenter> {
  private final Provider<BackNavigationListener> backNavigationListenerProvider;

  private final Provider<FibaNavigationPresenter> navigationPresenterProvider;

  private final Provider<Bootstrap> bootstrapProvider;

  private final Provider<IntentFactory> intentFactoryProvider;

  public CrowdAmpScreenPresenter_Factory(Provider<BackNavigationListener> backNavigationListenerProvider,
      Provider<FibaNavigationPresenter> navigationPresenterProvider,
      Provider<Bootstrap> bootstrapProvider,
      Provider<IntentFactory> intentFactoryProvider) {
    this.backNavigationListenerProvider = backNavigationListenerProvider;
    this.navigationPresenterProvider = navigationPresenterProvider;
    this.bootstrapProvider = bootstrapProvider;
    this.intentFactoryProvider = intentFactoryProvider;
  }

  @Override
  public CrowdAmpScreenPresenter get() {
    // Positional arguments follow the presenter constructor's order; no value is cached between
    // calls.
    return new CrowdAmpScreenPresenter(backNavigationListenerProvider.get(),
        navigationPresenterProvider.get(), bootstrapProvider.get(), intentFactoryProvider.get());
  }

}
