/*
 * Builds a RegularSeasonConfiguration on demand from a Bootstrap and a language string, each taken
 * from its own injected Provider.
 */
package com.jalnenix.fiba.screen.webview.regularseason;

import dagger.internal.Factory;

import io.swagger.client.model.Bootstrap;

import javax.inject.Provider;

public final class RegularSeasonConfiguration_Factory implements Factory<RegularSeasonConfiguration> {
  private final Provider<Bootstrap> bootstrapProvider;

  private final Provider<String> langProvider;

  public RegularSeasonConfiguration_Factory(Provider<Bootstrap> bootstrapProvider,
      Provider<String> langProvider) {
    this.bootstrapProvider = bootstrapProvider;
    this.langProvider = langProvider;
  }

  @Override
  public RegularSeasonConfiguration get() {
    // Every call makes a new configuration and asks each provider once, bootstrap first and
    // language second, in Java's left-to-right argument order.
    return new RegularSeasonConfiguration(bootstrapProvider.get(), langProvider.get());
  }
}
