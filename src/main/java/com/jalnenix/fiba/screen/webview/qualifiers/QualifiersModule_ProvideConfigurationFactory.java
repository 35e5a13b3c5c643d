/*
 * Hands out the QualifiersContract.Configuration already stored in a QualifiersModule's
 * configuration field instead of building a new one.
 */
package com.jalnenix.fiba.screen.webview.qualifiers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QualifiersModule_ProvideConfigurationFactory implements Factory<QualifiersContract.Configuration> {
  private final QualifiersModule module;

  public QualifiersModule_ProvideConfigurationFactory(QualifiersModule module) {
    this.module = module;
  }

  @Override
  public QualifiersContract.Configuration get() {
    // checkNotNullFromProvides throws a NullPointerException when the module's field is null, so
    // that field must be set before anything asks for the configuration.
    return Preconditions.checkNotNullFromProvides(module.configuration);
  }
}
