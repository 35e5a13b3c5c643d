/*
 * Supplies a TwoYearsHeadToHeadFormatter built from the stored Context provider; each get()
 * creates a new formatter with whatever Context the provider then returns.
 */
package com.jalnenix.fiba.screen.gameinfo;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TwoYearsHeadToHeadFormatter_Factory implements Factory<TwoYearsHeadToHeadFormatter> {
  private final Provider<Context> contextProvider;

  public TwoYearsHeadToHeadFormatter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TwoYearsHeadToHeadFormatter get() {
    return new TwoYearsHeadToHeadFormatter(contextProvider.get());
  }
}
