/*
 * Builds the RecyclerViewConfiguration for the licenses screen from three injected parts: a layout
 * manager, an item decoration and an adapter. On each get() the providers are asked in that order,
 * and their results go to the static LicensesScreenModule.provideRecyclerConfiguration, whose
 * return value must not be null.
 */
package com.jalnenix.fiba.screen.licenses;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LicensesScreenModule_ProvideRecyclerConfigurationFactory
    implements Factory<RecyclerViewConfiguration> {
  private final LicensesScreenModule module;

  private final Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  private final Provider<RecyclerView.ItemDecoration> decorationProvider;

  private final Provider<RecyclerView.Adapter<?>> adapterProvider;

  public LicensesScreenModule_ProvideRecyclerConfigurationFactory(
      LicensesScreenModule module,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider,
      Provider<RecyclerView.ItemDecoration> decorationProvider,
      Provider<RecyclerView.Adapter<?>> adapterProvider) {
    this.module = module;
    this.layoutManagerProvider = layoutManagerProvider;
    this.decorationProvider = decorationProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  @SuppressWarnings("unchecked")
  public RecyclerViewConfiguration get() {
    // Every get() call asks all three providers again, so each configuration holds whatever
    // instances those providers hand out at that moment. A null configuration raises a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        LicensesScreenModule.provideRecyclerConfiguration(
            layoutManagerProvider.get(),
            decorationProvider.get(),
            adapterProvider.get()));
  }
}
