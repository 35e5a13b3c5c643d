/*
 * Creates PlayOfTheWeekConfiguration from a Bootstrap model and a String, each taken from its
 * provider when get() is called.
 */
package com.jalnenix.fiba.screen.webview.playoftheweek;

import dagger.internal.Factory;

import io.swagger.client.model.Bootstrap;

import javax.inject.Provider;

public final class PlayOfTheWeekConfiguration_Factory implements Factory<PlayOfTheWeekConfiguration> {
  private final Provider<Bootstrap> bootstrapProvider;

  private final Provider<String> langProvider;

  public PlayOfTheWeekConfiguration_Factory(Provider<Bootstrap> bootstrapProvider,
      Provider<String> langProvider) {
    this.bootstrapProvider = bootstrapProvider;
    this.langProvider = langProvider;
  }

  @Override
  public PlayOfTheWeekConfiguration get() {
    // A new configuration is built per call with no caching; the String goes second, matching the
    // constructor.
    return new PlayOfTheWeekConfiguration(bootstrapProvider.get(), langProvider.get());
  }
}
