/*
 * Builds PlayOfTheWeekPresenter from six dependencies pulled from their providers on each get(): a
 * back navigation listener, the navigation presenter, an analytics tracker, the screen
 * configuration, a UriNavigationManager and a Bootstrap model. The configuration is the one
 * PlayOfTheWeekModule_ProvideConfigurationFactory returns from the module's field, and the
 * resulting presenter is what PlayOfTheWeekModule_ProvideScreenPresenterFactory wraps as the
 * contract interface.
 */
package com.jalnenix.fiba.screen.webview.playoftheweek;

import com.jalnenix.fiba.analytics.FibaAnalyticsTracker;
import com.jalnenix.fiba.navigation.FibaNavigationPresenter;
import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener;
import com.jalnenix.fiba.navigation.base.UriNavigationManager;

import dagger.internal.Factory;

import io.swagger.client.model.Bootstrap;

import javax.inject.Provider;

public final class PlayOfTheWeekPresenter_Factory implements Factory<PlayOfTheWeekPresenter> {
  private final Provider<BackNavigationListener> backNavigationListenerProvider;

  private final Provider<FibaNavigationPresenter> navigationPresenterProvider;

  private final Provider<FibaAnalyticsTracker> analyticsTrackerProvider;

  /**
   * Typed as the contract interface rather than PlayOfTheWeekConfiguration, so it receives
   * whatever the module's configuration field holds.
   */
  private final Provider<PlayOfTheWeekContract.Configuration> configurationProvider;

  private final Provider<UriNavigationManager> uriNavigationManagerProvider;

  /**
   * Held as a provider so Bootstrap is only fetched when a presenter is built, not when this
   * factory is created.
   */
  private final Provider<Bootstrap> bootstrapProvider;

  public PlayOfTheWeekPresenter_Factory(
      Provider<BackNavigationListener> backNavigationListenerProvider,
      Provider<FibaNavigationPresenter> navigationPresenterProvider,
      Provider<FibaAnalyticsTracker> analyticsTrackerProvider,
      Provider<PlayOfTheWeekContract.Configuration> configurationProvider,
      Provider<UriNavigationManager> uriNavigationManagerProvider,
      Provider<Bootstrap> bootstrapProvider) {
    this.backNavigationListenerProvider = backNavigationListenerProvider;
    this.navigationPresenterProvider = navigationPresenterProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.configurationProvider = configurationProvider;
    this.uriNavigationManagerProvider = uriNavigationManagerProvider;
    this.bootstrapProvider = bootstrapProvider;
  }

  @Override
  public PlayOfTheWeekPresenter get() {
    // Constructor arguments follow the parameter order exactly; the Bootstrap comes last here,
    // unlike in the internal web page presenter.
    return new PlayOfTheWeekPresenter(backNavigationListenerProvider.get(), navigationPresenterProvider.get(), analyticsTrackerProvider.get(), configurationProvider.get(), uriNavigationManagerProvider.get(), bootstrapProvider.get());
  }
}
