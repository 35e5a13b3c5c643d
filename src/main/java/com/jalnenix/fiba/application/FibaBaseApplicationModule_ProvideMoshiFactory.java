package com.jalnenix.fiba.application;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that supplies the Moshi instance returned by the static provideMoshi of
 * FibaBaseApplicationModule.
 */
public final class FibaBaseApplicationModule_ProvideMoshiFactory implements Factory<Moshi> {
  private final FibaBaseApplicationModule module;

  public FibaBaseApplicationModule_ProvideMoshiFactory(FibaBaseApplicationModule module) {
    this.module = module;
  }

  @Override
  public Moshi get() {
    // checkNotNullFromProvides throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(FibaBaseApplicationModule.provideMoshi());
  }
}
