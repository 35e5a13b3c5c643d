/*
 * Dagger factory that builds a fresh CategoryVideoFilter on each get() from two flags in the
 * CategoryVideoModule's configuration.
 */
package com.jalnenix.fiba.screen.medialist.categoryvideo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CategoryVideoModule_ProvideIncludeLbtvVideosFactory implements Factory<CategoryVideoFilter> {
  private final CategoryVideoModule module;

  private CategoryVideoModule_ProvideIncludeLbtvVideosFactory(CategoryVideoModule module) {
    this.module = module;
  }

  @Override
  public final CategoryVideoFilter get() {
    // The LBTV flag is the first constructor argument and the YouTube flag the second, so swapping
    // them would put each flag in the other's slot. The null check cannot fail on a newly
    // constructed object.
    return Preconditions.checkNotNullFromProvides(
        new CategoryVideoFilter(
            module.configuration.includeLbtvVideos, 
            module.configuration.includeYoutubeVideos
        ));
  }

  public static CategoryVideoModule_ProvideIncludeLbtvVideosFactory create(CategoryVideoModule module) {
    return new CategoryVideoModule_ProvideIncludeLbtvVideosFactory(module);
  }
}
