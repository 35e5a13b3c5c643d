/*
 * Supplies PlayAndWinConfiguration objects to Dagger: each get() call reads a Bootstrap and a
 * language string from their providers, in that order, and builds a new configuration from them
 * without caching.
 */
package com.jalnenix.fiba.screen.playandwin;

import dagger.internal.Factory;

import io.swagger.client.model.Bootstrap;

import javax.inject.Provider;

public final class PlayAndWinConfiguration_Factory implements Factory<PlayAndWinConfiguration> {
  private final Provider<Bootstrap> bootstrapProvider;

  private final Provider<String> langProvider;

  public PlayAndWinConfiguration_Factory(Provider<Bootstrap> bootstrapProvider,
      Provider<String> langProvider) {
    this.bootstrapProvider = bootstrapProvider;
    this.langProvider = langProvider;
  }

  @Override
  public PlayAndWinConfiguration get() {
    return new PlayAndWinConfiguration(bootstrapProvider.get(), langProvider.get());
  }
}
