/*
 * Supplies the feed page size by calling the module's static provideFeedPageSize on every get call
 * and returns it as a boxed Integer.
 */
package com.jalnenix.fiba.bootstrap;

import dagger.internal.Factory;

public final class BootstrapModule_ProvideFeedPageSizeFactory implements Factory<Integer> {
  private final BootstrapModule module;

  public BootstrapModule_ProvideFeedPageSizeFactory(BootstrapModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    return BootstrapModule.provideFeedPageSize();
  }
}
