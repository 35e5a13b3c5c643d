/*
 * Creates a TeamCountryFormatter from a Context supplied by an injected provider.
 */
package com.jalnenix.fiba.screen.teams;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeamCountryFormatter_Factory implements Factory<TeamCountryFormatter> {
  private final Provider<Context> contextProvider;

  public TeamCountryFormatter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TeamCountryFormatter get() {
    // A new formatter is built on every call.
    return new TeamCountryFormatter(contextProvider.get());
  }
}
