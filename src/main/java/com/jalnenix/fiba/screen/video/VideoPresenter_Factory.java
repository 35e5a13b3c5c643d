/*
 * Creates a VideoPresenter from a back navigation listener, a VideoContract.Configuration and a
 * String API key, each obtained from its own provider.
 */
package com.jalnenix.fiba.screen.video;

import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoPresenter_Factory implements Factory<VideoPresenter> {
  private final Provider<BackNavigationListener> backNavigationListenerProvider;

  private final Provider<VideoContract.Configuration> configurationProvider;

  private final Provider<String> apiKeyProvider;

  public VideoPresenter_Factory(Provider<BackNavigationListener> backNavigationListenerProvider,
      Provider<VideoContract.Configuration> configurationProvider, Provider<String> apiKeyProvider) {
    this.backNavigationListenerProvider = backNavigationListenerProvider;
    this.configurationProvider = configurationProvider;
    this.apiKeyProvider = apiKeyProvider;
  }

  @Override
  public VideoPresenter get() {
    // Arguments are passed in the order listener, configuration, API key. In the video module
    // these values come from the configuration and API key factories, which reject null. Each call
    // yields a new presenter.
    return new VideoPresenter(backNavigationListenerProvider.get(), configurationProvider.get(), apiKeyProvider.get());
  }
}
