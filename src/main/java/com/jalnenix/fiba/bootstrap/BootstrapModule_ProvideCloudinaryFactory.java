/*
 * Builds a new Cloudinary client on every get call from the URL in the module's bootstrap
 * Cloudinary settings, so two calls return two separate client instances.
 */
package com.jalnenix.fiba.bootstrap;

import com.cloudinary.Cloudinary;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BootstrapModule_ProvideCloudinaryFactory implements Factory<Cloudinary> {
  private final BootstrapModule module;

  public BootstrapModule_ProvideCloudinaryFactory(BootstrapModule module) {
    this.module = module;
  }

  @Override
  public Cloudinary get() {
    return Preconditions.checkNotNullFromProvides(
        new Cloudinary(module.bootstrap.getCloudinary().getUrl()));
  }
}
