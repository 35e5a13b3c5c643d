/*
 * Supplies the licenses screen's RecyclerView adapter for injection. Each get() call pulls the
 * current Resources and the licenses presenter from their providers, hands both to the static
 * LicensesScreenModule.provideListAdapter, and returns the result only after a null check.
 */
package com.jalnenix.fiba.screen.licenses;

import android.content.res.Resources;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LicensesScreenModule_ProvideListAdapterFactory
    implements Factory<RecyclerView.Adapter<?>> {
  private final LicensesScreenModule module;

  private final Provider<Resources> resourcesProvider;

  private final Provider<LicensesScreenContract.Presenter> screenPresenterProvider;

  public LicensesScreenModule_ProvideListAdapterFactory(
      LicensesScreenModule module,
      Provider<Resources> resourcesProvider,
      Provider<LicensesScreenContract.Presenter> screenPresenterProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
    this.screenPresenterProvider = screenPresenterProvider;
  }

  @Override
  @SuppressWarnings("unchecked")
  public RecyclerView.Adapter<?> get() {
    // Resources is fetched before the presenter. checkNotNullFromProvides throws a
    // NullPointerException if provideListAdapter returns null, so a null adapter never reaches the
    // caller.
    return Preconditions.checkNotNullFromProvides(
        LicensesScreenModule.provideListAdapter(
            resourcesProvider.get(),
            screenPresenterProvider.get()));
  }
}
