package com.jalnenix.fiba.application;

import com.gigya.socialize.android.GSAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that supplies the GSAPI returned by the static provideGSAPI of
 * FibaBaseApplicationModule.
 */
public final class FibaBaseApplicationModule_ProvideGSAPIFactory implements Factory<GSAPI> {
  private final FibaBaseApplicationModule module;

  public FibaBaseApplicationModule_ProvideGSAPIFactory(FibaBaseApplicationModule module) {
    this.module = module;
  }

  @Override
  public GSAPI get() {
    // checkNotNullFromProvides throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(FibaBaseApplicationModule.provideGSAPI());
  }
}
