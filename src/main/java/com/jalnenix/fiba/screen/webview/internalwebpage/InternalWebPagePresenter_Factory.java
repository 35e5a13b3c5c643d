/*
 * Assembles InternalWebPagePresenter from seven dependencies: back and up navigation listeners, an
 * analytics tracker, the page configuration, a Bootstrap model, a UriNavigationManager and the
 * bottom navigation presenter. Each is pulled from its own provider inside get(), so the presenter
 * is built from those bindings' current values. The configuration comes from the binding that
 * InternalWebPageModule_ProvideConfigurationFactory supplies, and the presenter built here feeds
 * InternalWebPageModule_ProvideScreenPresenterFactory.
 */
package com.jalnenix.fiba.screen.webview.internalwebpage;

import com.jalnenix.fiba.analytics.FibaAnalyticsTracker;
import com.jalnenix.fiba.navigation.BottomNavigationPresenter;
import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener;
import com.jalnenix.fiba.navigation.base.UriNavigationManager;
import com.jalnenix.fiba.navigation.upnavigation.UpNavigationListener;

import dagger.internal.Factory;

import io.swagger.client.model.Bootstrap;

import javax.inject.Provider;

public final class InternalWebPagePresenter_Factory implements Factory<InternalWebPagePresenter> {
  private final Provider<BackNavigationListener> backNavigationListenerProvider;

  private final Provider<FibaAnalyticsTracker> analyticsTrackerProvider;

  /**
   * Supplied by the module's configuration field, so the presenter sees the same configuration
   * object the module was created with.
   */
  private final Provider<InternalWebPageContract.Configuration> configurationProvider;

  /**
   * Bootstrap is an API model type; a provider is held rather than a value so it is resolved only
   * when a presenter is created.
   */
  private final Provider<Bootstrap> bootstrapProvider;

  private final Provider<UriNavigationManager> uriNavigationManagerProvider;

  private final Provider<BottomNavigationPresenter> bottomNavigationPresenterProvider;

  private final Provider<UpNavigationListener> upNavigationListenerProvider;

  public InternalWebPagePresenter_Factory(
      Provider<BackNavigationListener> backNavigationListenerProvider,
      Provider<FibaAnalyticsTracker> analyticsTrackerProvider,
      Provider<InternalWebPageContract.Configuration> configurationProvider,
      Provider<Bootstrap> bootstrapProvider,
      Provider<UriNavigationManager> uriNavigationManagerProvider,
      Provider<BottomNavigationPresenter> bottomNavigationPresenterProvider,
      Provider<UpNavigationListener> upNavigationListenerProvider) {
    this.backNavigationListenerProvider = backNavigationListenerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.configurationProvider = configurationProvider;
    this.bootstrapProvider = bootstrapProvider;
    this.uriNavigationManagerProvider = uriNavigationManagerProvider;
    this.bottomNavigationPresenterProvider = bottomNavigationPresenterProvider;
    this.upNavigationListenerProvider = upNavigationListenerProvider;
  }

  @Override
  public InternalWebPagePresenter get() {
    // Arguments are passed in exactly the constructor's parameter order; changing the constructor
    // signature requires updating this call and the constructor parameters above.
    return new InternalWebPagePresenter(backNavigationListenerProvider.get(), analyticsTrackerProvider.get(), configurationProvider.get(), bootstrapProvider.get(), uriNavigationManagerProvider.get(), bottomNavigationPresenterProvider.get(), upNavigationListenerProvider.get());
  }
}
