/*
 * Returns the object held in the module's configuration field, read on each get call; if that
 * field is null, a NullPointerException is thrown.
 */
package com.jalnenix.fiba.screen.gallery;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GalleryScreenModule_ProvideConfigurationFactory implements Factory<GalleryScreenConfiguration> {
  private final GalleryScreenModule module;

  public GalleryScreenModule_ProvideConfigurationFactory(GalleryScreenModule module) {  
    this.module = module;
  }

  @Override
  public GalleryScreenConfiguration get() {  
    return Preconditions.checkNotNullFromProvides(module.configuration);
  }
}
