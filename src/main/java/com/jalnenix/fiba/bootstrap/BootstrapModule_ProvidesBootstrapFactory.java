/*
 * Exposes the Bootstrap object held in the module's bootstrap field, the same object the
 * Cloudinary and web-auth factories read from; a null field makes get throw.
 */
package com.jalnenix.fiba.bootstrap;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.swagger.client.model.Bootstrap;

public final class BootstrapModule_ProvidesBootstrapFactory implements Factory<Bootstrap> {
  private final BootstrapModule module;

  public BootstrapModule_ProvidesBootstrapFactory(BootstrapModule module) {
    this.module = module;
  }

  @Override
  public Bootstrap get() {
    return Preconditions.checkNotNullFromProvides(module.bootstrap);
  }
}
