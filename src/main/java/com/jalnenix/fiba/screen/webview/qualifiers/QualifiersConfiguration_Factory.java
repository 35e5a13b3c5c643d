/*
 * Builds a QualifiersConfiguration on demand from a Bootstrap and a language string, each taken
 * from its own injected Provider.
 */
package com.jalnenix.fiba.screen.webview.qualifiers;

import dagger.internal.Factory;

import io.swagger.client.model.Bootstrap;

import javax.inject.Provider;

public final class QualifiersConfiguration_Factory implements Factory<QualifiersConfiguration> {
  private final Provider<Bootstrap> bootstrapProvider;

  private final Provider<String> langProvider;

  public QualifiersConfiguration_Factory(Provider<Bootstrap> bootstrapProvider,
      Provider<String> langProvider) {
    this.bootstrapProvider = bootstrapProvider;
    this.langProvider = langProvider;
  }

  @Override
  public QualifiersConfiguration get() {
    return new QualifiersConfiguration(bootstrapProvider.get(), langProvider.get());
  }
}
