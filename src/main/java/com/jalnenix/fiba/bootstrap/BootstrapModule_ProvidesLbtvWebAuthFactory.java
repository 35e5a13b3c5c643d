/*
 * Returns the web-auth settings read from the module's bootstrap on each get call; a null
 * bootstrap fails on the getter call, and a null settings object fails the not-null check.
 */
package com.jalnenix.fiba.bootstrap;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.swagger.client.model.LbtvWebAuthConfig;

public final class BootstrapModule_ProvidesLbtvWebAuthFactory implements Factory<LbtvWebAuthConfig> {
  private final BootstrapModule module;

  public BootstrapModule_ProvidesLbtvWebAuthFactory(BootstrapModule module) {
    this.module = module;
  }

  @Override
  public LbtvWebAuthConfig get() {
    return Preconditions.checkNotNullFromProvides(module.bootstrap.getLbtvWebAuth());
  }
}
