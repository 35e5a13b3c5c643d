/*
 * Supplies the success auth URL String from an LbtvWebAuthConfig. get() fetches the config and
 * passes it to the static provideSuccessAuthUrl proxy, which calls
 * TvAuthWebScreenModule.provideSuccessAuthUrl and throws a NullPointerException if the module
 * returns null.
 */
package com.jalnenix.fiba.screen.livebasketballtv.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.swagger.client.model.LbtvWebAuthConfig;

import javax.inject.Provider;

public final class TvAuthWebScreenModule_ProvideSuccessAuthUrlFactory
    implements Factory<String> {
  private Provider<LbtvWebAuthConfig> lbtvWebAuthConfigProvider;

  @Override
  public String get() {
    return provideSuccessAuthUrl(lbtvWebAuthConfigProvider.get());
  }

  /**
   * Proxies {@link TvAuthWebScreenModule#provideSuccessAuthUrl(LbtvWebAuthConfig)}.
   */
  public static String provideSuccessAuthUrl(LbtvWebAuthConfig lbtvWebAuthConfig) {
    return Preconditions.checkNotNullFromProvides(
        TvAuthWebScreenModule.provideSuccessAuthUrl(lbtvWebAuthConfig));
  }
}
