/*
 * Supplies a String API key by calling the static VideoModule.provideApiKey method.
 */
package com.jalnenix.fiba.screen.video;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoModule_ProvideApiKeyFactory implements Factory<String> {
  private final VideoModule module;

  public VideoModule_ProvideApiKeyFactory(VideoModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // The returned key is checked for null, and a null value throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(VideoModule.provideApiKey());
  }
}
