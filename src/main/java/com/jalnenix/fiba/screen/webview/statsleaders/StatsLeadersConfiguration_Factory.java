/*
 * Builds a StatsLeadersConfiguration on demand from a Bootstrap and a language string, each taken
 * from its own injected Provider.
 */
package com.jalnenix.fiba.screen.webview.statsleaders;

import dagger.internal.Factory;

import io.swagger.client.model.Bootstrap;

import javax.inject.Provider;

public final class StatsLeadersConfiguration_Factory implements Factory<StatsLeadersConfiguration> {
  private final Provider<Bootstrap> bootstrapProvider;

  private final Provider<String> langProvider;

  public StatsLeadersConfiguration_Factory(Provider<Bootstrap> bootstrapProvider,
      Provider<String> langProvider) {
    this.bootstrapProvider = bootstrapProvider;
    this.langProvider = langProvider;
  }

  @Override
  public StatsLeadersConfiguration get() {
    // Every call makes a new configuration and asks each provider once, bootstrap before language,
    // following Java's left-to-right argument order.
    return new StatsLeadersConfiguration(bootstrapProvider.get(), langProvider.get());
  }
}
