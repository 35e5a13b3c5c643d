/*
 * Dagger factory that creates a StorageVotingRepository on each get(), passing storage, the voting
 * API client, a language string and a Moshi instance taken from providers.
 */
package com.jalnenix.fiba.voting;

import com.jalnenix.ffcommon.storage.Storage;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import io.swagger.client.api.VotingApi;

import javax.inject.Provider;

public final class StorageVotingRepository_Factory implements Factory<StorageVotingRepository> {
  private final Provider<Storage> storageProvider;
  private final Provider<VotingApi> votingApiProvider;
  private final Provider<String> langProvider;
  private final Provider<Moshi> moshiProvider;

  public StorageVotingRepository_Factory(Provider<Storage> storageProvider, Provider<VotingApi> votingApiProvider, Provider<String> langProvider, Provider<Moshi> moshiProvider) {
    this.storageProvider = storageProvider;
    this.votingApiProvider = votingApiProvider;
    this.langProvider = langProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public StorageVotingRepository get() {
    // Every provider is queried per call, so repeated get() calls yield separate repositories
    // unless the component scopes this binding.
    return new StorageVotingRepository(storageProvider.get(), votingApiProvider.get(), langProvider.get(), moshiProvider.get());
  }

}
