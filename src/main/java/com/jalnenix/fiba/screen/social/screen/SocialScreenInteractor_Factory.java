/*
 * Builds a social screen interactor around a store of social-post lists keyed by Integer. It
 * resolves the store from its provider and creates a new interactor on each get call.
 */
package com.jalnenix.fiba.screen.social.screen;

import com.nytimes.android.external.store.base.impl.Store;

import dagger.internal.Factory;

import io.swagger.client.model.SocialPost;

import java.util.List;

import javax.inject.Provider;

public final class SocialScreenInteractor_Factory implements Factory<SocialScreenInteractor> {
  private final Provider<Store<List<SocialPost>, Integer>> socialStoreProvider;

  public SocialScreenInteractor_Factory(
      Provider<Store<List<SocialPost>, Integer>> socialStoreProvider) {
    this.socialStoreProvider = socialStoreProvider;
  }

  @Override
  public SocialScreenInteractor get() {
    // The interactor receives only the store, so any paging by Integer key has to go through that
    // store.
    return new SocialScreenInteractor(socialStoreProvider.get());
  }
}
