/*
 * Parses the configured player ID string into a Long.
 */
package com.jalnenix.fiba.screen.playerprofile;

import dagger.internal.Factory;

public final class PlayerProfileModule_ProvidePlayerIdFactory implements Factory<Long> {
  private final PlayerProfileModule module;

  public PlayerProfileModule_ProvidePlayerIdFactory(PlayerProfileModule module) {
    this.module = module;
  }

  @Override
  public Long get() {
    // For example "42" yields 42L; a null or non-numeric ID throws NumberFormatException.
    return Long.parseLong(module.config.getPlayerId());
  }
}
