package com.jalnenix.fiba.application;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that hands out the module's application field as the Context binding.
 */
public final class FibaBaseApplicationModule_ProvideContextFactory implements Factory<Context> {
  private final FibaBaseApplicationModule module;

  public FibaBaseApplicationModule_ProvideContextFactory(FibaBaseApplicationModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    // Reads the field directly rather than calling a provides method; a null field makes the check
    // throw.
    return Preconditions.checkNotNullFromProvides(module.application);
  }
}
