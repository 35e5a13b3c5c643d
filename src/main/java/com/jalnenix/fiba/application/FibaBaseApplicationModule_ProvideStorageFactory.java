package com.jalnenix.fiba.application;

import android.content.SharedPreferences;

import com.jalnenix.ffcommon.storage.Storage;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for Storage. It passes SharedPreferences and a Moshi instance to the static
 * provideStorage of FibaBaseApplicationModule.
 */
public final class FibaBaseApplicationModule_ProvideStorageFactory implements Factory<Storage> {
  private final FibaBaseApplicationModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Moshi> moshiProvider;

  /**
   * Only the providers are stored, so preferences and Moshi are fetched only when get runs.
   */
  public FibaBaseApplicationModule_ProvideStorageFactory(
      FibaBaseApplicationModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Storage get() {
    // Both providers are resolved again on every call, and a null result from the module method
    // makes checkNotNullFromProvides throw.
    return Preconditions.checkNotNullFromProvides(
        FibaBaseApplicationModule.provideStorage(sharedPreferencesProvider.get(), moshiProvider.get()));
  }
}
