/*
 * Creates StatsListPresenter instances from a StatsListContract.StatsListInteractor and an
 * AdmobLoader. Callers obtain the factory only through the static create method, and each get
 * builds a new presenter.
 */
package com.jalnenix.fiba.screen.statslist;

import com.jalnenix.fiba.admob.AdmobLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StatsListPresenter_Factory implements Factory<StatsListPresenter> {
  private final Provider<StatsListContract.StatsListInteractor> interactorProvider;

  private final Provider<AdmobLoader> admobLoaderProvider;

  /**
   * Private, so create is the only way to obtain this factory.
   */
  private StatsListPresenter_Factory(Provider<StatsListContract.StatsListInteractor> interactorProvider,
      Provider<AdmobLoader> admobLoaderProvider) {
    this.interactorProvider = interactorProvider;
    this.admobLoaderProvider = admobLoaderProvider;
  }

  @Override
  public StatsListPresenter get() {
    // Both providers are queried on every call. The interactor supplied may be any binding of the
    // contract type, such as the team-profile one.
    return new StatsListPresenter(interactorProvider.get(), admobLoaderProvider.get());
  }

  public static StatsListPresenter_Factory create(
      Provider<StatsListContract.StatsListInteractor> interactorProvider,
      Provider<AdmobLoader> admobLoaderProvider) {
    return new StatsListPresenter_Factory(interactorProvider, admobLoaderProvider);
  }
}
