/*
 * Hands out the flag that says whether YouTube videos are allowed, as returned, boxed, by the
 * module's static provideAllowYoutubeVideos method.
 */
package com.jalnenix.fiba.screen.latest;

import dagger.internal.Factory;

public final class LatestScreenModule_ProvideAllowYoutubeVideosFactory implements Factory<Boolean> {
  private final LatestScreenModule module;

  public LatestScreenModule_ProvideAllowYoutubeVideosFactory(LatestScreenModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return LatestScreenModule.provideAllowYoutubeVideos();
  }
}
