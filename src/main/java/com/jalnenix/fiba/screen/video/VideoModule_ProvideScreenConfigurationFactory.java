/*
 * Supplies VideoContract.Configuration by reading the configuration field of the VideoModule
 * instance given at construction.
 */
package com.jalnenix.fiba.screen.video;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoModule_ProvideScreenConfigurationFactory implements Factory<VideoContract.Configuration> {
  private final VideoModule module;

  public VideoModule_ProvideScreenConfigurationFactory(VideoModule module) {
    this.module = module;
  }

  @Override
  public VideoContract.Configuration get() {
    // The value comes straight from the module object, so it is whatever was set on that instance.
    // A null configuration throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.configuration);
  }
}
