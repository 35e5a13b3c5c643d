/*
 * Supplies the auth cookie name String from an LbtvWebAuthConfig. get() fetches the config from
 * its provider and passes it to the static proxy, which calls
 * TvAuthWebScreenModule.provideAuthCookieName and throws a NullPointerException if the name is
 * null.
 */
package com.jalnenix.fiba.screen.livebasketballtv.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.swagger.client.model.LbtvWebAuthConfig;

import javax.inject.Provider;

public final class TvAuthWebScreenModule_ProvideAuthCookieNameFactory
    implements Factory<String> {
  private Provider<LbtvWebAuthConfig> lbtvWebAuthConfigProvider;

  @Override
  public String get() {
    return provideAuthCookieName(lbtvWebAuthConfigProvider.get());
  }

  /**
   * Proxies {@link TvAuthWebScreenModule#provideAuthCookieName(LbtvWebAuthConfig)}.
   */
  public static String provideAuthCookieName(LbtvWebAuthConfig lbtvWebAuthConfig) {
    return Preconditions.checkNotNullFromProvides(
        TvAuthWebScreenModule.provideAuthCookieName(lbtvWebAuthConfig));
  }
}
