/*
 * Supplies the gallery screen's pager adapter by calling the module's static provideAdapter with
 * the presenter and the image URL builder taken from their providers. The result passes through
 * Dagger's null check, so a null adapter throws NullPointerException instead of reaching the
 * pager.
 */
package com.jalnenix.fiba.screen.gallery;

import android.os.Parcelable;

import com.jalnenix.common.image.ImageUrlBuilder;
import com.jalnenix.ffcommon.base.adapter.ListDelegatePagerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GalleryScreenModule_ProvideAdapterFactory implements Factory<ListDelegatePagerAdapter<Parcelable>> {
  private final GalleryScreenModule module;

  private final Provider<GalleryScreenContract.Presenter> presenterProvider;

  private final Provider<ImageUrlBuilder> imageUrlBuilderProvider;

  public GalleryScreenModule_ProvideAdapterFactory(GalleryScreenModule module, Provider<GalleryScreenContract.Presenter> presenterProvider, Provider<ImageUrlBuilder> imageUrlBuilderProvider) {  
    this.module = module;
    this.presenterProvider = presenterProvider;
    this.imageUrlBuilderProvider = imageUrlBuilderProvider;
  }

  @Override
  public ListDelegatePagerAdapter<Parcelable> get() {  
    // Both providers are resolved at call time, presenter first and then the builder.
    return Preconditions.checkNotNullFromProvides(GalleryScreenModule.provideAdapter(presenterProvider.get(), imageUrlBuilderProvider.get()));
  }
}
