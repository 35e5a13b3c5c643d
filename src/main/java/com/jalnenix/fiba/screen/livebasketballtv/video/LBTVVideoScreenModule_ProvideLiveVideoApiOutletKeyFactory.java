/*
 * Supplies the live video API outlet key String by calling provideLiveVideoApiOutletKey on the
 * module instance passed to the constructor. That is an instance method, so the module is
 * required, and a null key raises a NullPointerException.
 */
package com.jalnenix.fiba.screen.livebasketballtv.video;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LBTVVideoScreenModule_ProvideLiveVideoApiOutletKeyFactory
  implements Factory<String> {
  private final LBTVVideoScreenModule module;

  public LBTVVideoScreenModule_ProvideLiveVideoApiOutletKeyFactory(LBTVVideoScreenModule module) {
    this.module = module;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String get() {
    return Preconditions.checkNotNullFromProvides(
      module.provideLiveVideoApiOutletKey());
  }
}
