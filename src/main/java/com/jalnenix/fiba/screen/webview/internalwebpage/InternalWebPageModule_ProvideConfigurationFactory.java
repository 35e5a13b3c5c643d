/*
 * Returns the InternalWebPageContract.Configuration held in the module's configuration field,
 * rejecting null.
 */
package com.jalnenix.fiba.screen.webview.internalwebpage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InternalWebPageModule_ProvideConfigurationFactory implements Factory<InternalWebPageContract.Configuration> {
  private final InternalWebPageModule module;

  public InternalWebPageModule_ProvideConfigurationFactory(InternalWebPageModule module) {
    this.module = module;
  }

  @Override
  public InternalWebPageContract.Configuration get() {
    // Reads the field directly rather than calling a method, so the value is whatever the module
    // holds when get() runs.
    return Preconditions.checkNotNullFromProvides(module.configuration);
  }
}
