/*
 * Binds the teams loading contract to its store-backed implementation. get obtains a
 * StoreTeamsLoadInteractor from its provider and returns it typed as TeamsLoadInteractor, failing
 * Dagger's provides null check if the provider returns null.
 */
package com.jalnenix.fiba.screen.teams;

import com.jalnenix.fiba.screen.teams.TeamsScreenContract.TeamsLoadInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BaseTeamsScreenModule_ProvideTeamsLoaderFactory implements Factory<TeamsLoadInteractor> {
  private final BaseTeamsScreenModule module;

  private final Provider<StoreTeamsLoadInteractor> loaderProvider;

  public BaseTeamsScreenModule_ProvideTeamsLoaderFactory(BaseTeamsScreenModule module,
      Provider<StoreTeamsLoadInteractor> loaderProvider) {
    this.module = module;
    this.loaderProvider = loaderProvider;
  }

  @Override
  public TeamsLoadInteractor get() {
    StoreTeamsLoadInteractor loader = loaderProvider.get();
    return Preconditions.checkNotNullFromProvides((TeamsLoadInteractor) loader);
  }
}
