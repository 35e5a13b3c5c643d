/*
 * Exposes the concrete GalleryScreenPresenter as the GalleryScreenContract.Presenter interface by
 * routing it through the module's static provideGalleryScreenPresenter. Consumers that ask for the
 * contract type are served here. The returned value goes through Dagger's null check, which throws
 * NullPointerException on null.
 */
package com.jalnenix.fiba.screen.gallery;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GalleryScreenModule_ProvideGalleryScreenPresenterFactory implements Factory<GalleryScreenContract.Presenter> {
  private final GalleryScreenModule module;

  private final Provider<GalleryScreenPresenter> presenterProvider;

  public GalleryScreenModule_ProvideGalleryScreenPresenterFactory(GalleryScreenModule module, Provider<GalleryScreenPresenter> presenterProvider) {  
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public GalleryScreenContract.Presenter get() {  
    return Preconditions.checkNotNullFromProvides(GalleryScreenModule.provideGalleryScreenPresenter(presenterProvider.get()));
  }
}
