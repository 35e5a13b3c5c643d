/*
 * Builds an AssetsStaticHubLoadingInteractor from an Android Context, a Moshi instance and a
 * language String. Each of the three is resolved from its provider on every get() call.
 */
package com.jalnenix.fiba.screen.statichub;

import android.content.Context;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssetsStaticHubLoadingInteractor_Factory implements Factory<AssetsStaticHubLoadingInteractor> {
  private final Provider<Context> contextProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<String> langProvider;

  /**
   * The constructor is private, so instances come only from create(), which forwards its three
   * providers unchanged.
   */
  private AssetsStaticHubLoadingInteractor_Factory(Provider<Context> contextProvider,
      Provider<Moshi> moshiProvider, Provider<String> langProvider) {
    this.contextProvider = contextProvider;
    this.moshiProvider = moshiProvider;
    this.langProvider = langProvider;
  }

  @Override
  public AssetsStaticHubLoadingInteractor get() {
    // Any Provider<String> fits langProvider's type, so the value passed third here depends
    // entirely on what create() was given.
    return new AssetsStaticHubLoadingInteractor(contextProvider.get(), moshiProvider.get(), langProvider.get());
  }

  public static AssetsStaticHubLoadingInteractor_Factory create(Provider<Context> contextProvider,
      Provider<Moshi> moshiProvider, Provider<String> langProvider) {
    return new AssetsStaticHubLoadingInteractor_Factory(contextProvider, moshiProvider, langProvider);
  }
}
