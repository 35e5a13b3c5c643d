/*
 * Supplies OfficialProgramConfiguration objects to Dagger: each get() call asks the Bootstrap
 * provider and then the language-string provider for a value and passes both to a new
 * configuration, so no instance is cached here.
 */
package com.jalnenix.fiba.screen.officialprogram;

import dagger.internal.Factory;

import io.swagger.client.model.Bootstrap;

import javax.inject.Provider;

public final class OfficialProgramConfiguration_Factory implements Factory<OfficialProgramConfiguration> {
  private final Provider<Bootstrap> bootstrapProvider;

  private final Provider<String> langProvider;

  public OfficialProgramConfiguration_Factory(Provider<Bootstrap> bootstrapProvider,
      Provider<String> langProvider) {
    this.bootstrapProvider = bootstrapProvider;
    this.langProvider = langProvider;
  }

  @Override
  public OfficialProgramConfiguration get() {
    return new OfficialProgramConfiguration(bootstrapProvider.get(), langProvider.get());
  }
}
