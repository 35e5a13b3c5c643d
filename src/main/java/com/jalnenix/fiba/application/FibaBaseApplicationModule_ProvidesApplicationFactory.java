/*
 * Hands out the object held in the given module's application field, cast to FibaApp, on each get
 * call; a null field makes get throw instead of returning.
 */
package com.jalnenix.fiba.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FibaBaseApplicationModule_ProvidesApplicationFactory implements Factory<FibaApp> {
  private final FibaBaseApplicationModule module;

  public FibaBaseApplicationModule_ProvidesApplicationFactory(FibaBaseApplicationModule module) {
    this.module = module;
  }

  @Override
  public FibaApp get() {
    return (FibaApp) Preconditions.checkNotNullFromProvides(module.application);
  }
}
