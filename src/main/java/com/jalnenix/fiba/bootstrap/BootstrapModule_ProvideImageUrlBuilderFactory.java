/*
 * Produces an image URL builder by first pulling a Cloudinary client from the injected provider
 * and then passing it to the module's static provideImageUrlBuilder, throwing if the builder comes
 * back null.
 */
package com.jalnenix.fiba.bootstrap;

import com.cloudinary.Cloudinary;
import com.jalnenix.common.image.ImageUrlBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BootstrapModule_ProvideImageUrlBuilderFactory implements Factory<ImageUrlBuilder> {
  private final BootstrapModule module;

  private final Provider<Cloudinary> cloudinaryProvider;

  public BootstrapModule_ProvideImageUrlBuilderFactory(BootstrapModule module,
      Provider<Cloudinary> cloudinaryProvider) {
    this.module = module;
    this.cloudinaryProvider = cloudinaryProvider;
  }

  @Override
  public ImageUrlBuilder get() {
    // The provider is queried on each call, so whether the client is shared depends on how it was
    // bound.
    return Preconditions.checkNotNullFromProvides(
        BootstrapModule.provideImageUrlBuilder(cloudinaryProvider.get()));
  }
}
