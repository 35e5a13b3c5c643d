/*
 * Binds this module's Boolean to a constant: get() returns Boolean.FALSE on every call.
 */
package com.jalnenix.fiba.screen.statichub;

import dagger.internal.Factory;

public final class StaticHubModule_ProvideForceExternalFactory implements Factory<Boolean> {
  private final StaticHubModule module;

  public StaticHubModule_ProvideForceExternalFactory(StaticHubModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return Boolean.FALSE;
  }
}
