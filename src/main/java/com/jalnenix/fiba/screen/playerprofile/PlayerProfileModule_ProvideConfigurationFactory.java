/*
 * Exposes the module's config field as the PlayerProfileConfiguration binding.
 */
package com.jalnenix.fiba.screen.playerprofile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlayerProfileModule_ProvideConfigurationFactory implements Factory<PlayerProfileConfiguration> {
  private final PlayerProfileModule module;

  public PlayerProfileModule_ProvideConfigurationFactory(PlayerProfileModule module) {
    this.module = module;
  }

  @Override
  public PlayerProfileConfiguration get() {
    // If the module holds no config, Dagger's checkNotNullFromProvides throws a
    // NullPointerException here rather than injecting null.
    return Preconditions.checkNotNullFromProvides(module.config);
  }
}
