/*
 * Makes the ArticleScreenConfiguration held in the module's configuration field available for
 * injection.
 */
package com.jalnenix.fiba.screen.article;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArticleScreenModule_ProvideScreenConfigurationFactory implements Factory<ArticleScreenConfiguration> {
  private final ArticleScreenModule module;

  public ArticleScreenModule_ProvideScreenConfigurationFactory(ArticleScreenModule module) {
    this.module = module;
  }

  @Override
  public ArticleScreenConfiguration get() {
    // Reads the field on every call; a null configuration fails with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.configuration);
  }
}
