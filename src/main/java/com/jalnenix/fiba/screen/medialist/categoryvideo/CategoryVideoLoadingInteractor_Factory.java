/*
 * Dagger factory that constructs a new CategoryVideoLoadingInteractor on every get() call from
 * three providers: the video category, a Store that maps a CategoryPage key to a list of
 * MediaItem, and a CategoryVideoFilter. The only way to obtain an instance is the static create
 * method, which wraps the providers. This class caches nothing, so any sharing of instances comes
 * from how the providers themselves are scoped.
 */
package com.jalnenix.fiba.screen.medialist.categoryvideo;

import com.nytimes.android.external.store.base.impl.Store;

import dagger.internal.Factory;

import io.swagger.client.model.MediaItem;
import io.swagger.client.model.VideoCategory;

import java.util.List;

import javax.inject.Provider;

public final class CategoryVideoLoadingInteractor_Factory implements Factory<CategoryVideoLoadingInteractor> {
  private final Provider<VideoCategory> categoryProvider;

  /**
   * Store keyed by CategoryPage whose values are the lists of media items for that key.
   */
  private final Provider<Store<List<MediaItem>, CategoryPage>> videoStoreProvider;

  private final Provider<CategoryVideoFilter> categoryVideoFilterProvider;

  private CategoryVideoLoadingInteractor_Factory(Provider<VideoCategory> categoryProvider,
      Provider<Store<List<MediaItem>, CategoryPage>> videoStoreProvider,
      Provider<CategoryVideoFilter> categoryVideoFilterProvider) {
    this.categoryProvider = categoryProvider;
    this.videoStoreProvider = videoStoreProvider;
    this.categoryVideoFilterProvider = categoryVideoFilterProvider;
  }

  @Override
  public final CategoryVideoLoadingInteractor get() {
    // Dependencies are resolved in constructor order: category, then store, then filter; each call
    // yields a distinct interactor.
    return new CategoryVideoLoadingInteractor(categoryProvider.get(), videoStoreProvider.get(), categoryVideoFilterProvider.get());
  }

  public static CategoryVideoLoadingInteractor_Factory create(
      Provider<VideoCategory> categoryProvider,
      Provider<Store<List<MediaItem>, CategoryPage>> videoStoreProvider,
      Provider<CategoryVideoFilter> categoryVideoFilterProvider) {
    return new CategoryVideoLoadingInteractor_Factory(categoryProvider, videoStoreProvider, categoryVideoFilterProvider);
  }
}
