/*
 * Dagger factory exposing the VideoCategory held in the CategoryVideoModule's configuration;
 * create wraps the module, and get() reads the category field afresh on every call.
 */
package com.jalnenix.fiba.screen.medialist.categoryvideo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.swagger.client.model.VideoCategory;

public final class CategoryVideoModule_ProvideCategoryFactory implements Factory<VideoCategory> {
  private final CategoryVideoModule module;

  private CategoryVideoModule_ProvideCategoryFactory(CategoryVideoModule module) {
    this.module = module;
  }

  @Override
  public final VideoCategory get() {
    // Reads the configuration field directly instead of calling a module method, and throws if the
    // category is null.
    return Preconditions.checkNotNullFromProvides(module.configuration.category);
  }

  public static CategoryVideoModule_ProvideCategoryFactory create(CategoryVideoModule module) {
    return new CategoryVideoModule_ProvideCategoryFactory(module);
  }
}
