/*
 * Creates a PlayerStatsTitleFormatter from an Android Context obtained from its provider, building
 * a new formatter on each get() call without caching it.
 */
package com.jalnenix.fiba.screen.playerprofile;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerStatsTitleFormatter_Factory implements Factory<PlayerStatsTitleFormatter> {
  private final Provider<Context> contextProvider;

  public PlayerStatsTitleFormatter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PlayerStatsTitleFormatter get() {
    return new PlayerStatsTitleFormatter(contextProvider.get());
  }
}
