/*
 * Supplies the live video API referer String by calling provideLiveVideoApiReferer on the module
 * instance passed to the constructor. That is an instance method, so the module is required, and a
 * null referer raises a NullPointerException.
 */
package com.jalnenix.fiba.screen.livebasketballtv.video;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LBTVVideoScreenModule_ProvideLiveVideoApiRefererFactory
  implements Factory<String> {
  private final LBTVVideoScreenModule module;

  public LBTVVideoScreenModule_ProvideLiveVideoApiRefererFactory(LBTVVideoScreenModule module) {
    this.module = module;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String get() {
    return Preconditions.checkNotNullFromProvides(
      module.provideLiveVideoApiReferer());
  }
}
