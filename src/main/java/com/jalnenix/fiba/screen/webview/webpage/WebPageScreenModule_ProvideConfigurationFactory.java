/*
 * Dagger factory that returns the configuration held in the module instance's field; get() reads
 * that field on each call and throws rather than return null.
 */
package com.jalnenix.fiba.screen.webview.webpage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebPageScreenModule_ProvideConfigurationFactory implements Factory<WebPageScreenContract.Configuration> {
  private final WebPageScreenModule module;

  public WebPageScreenModule_ProvideConfigurationFactory(WebPageScreenModule module) {
    this.module = module;
  }

  @Override
  public WebPageScreenContract.Configuration get() {
    return Preconditions.checkNotNullFromProvides(module.configuration);
  }
}
