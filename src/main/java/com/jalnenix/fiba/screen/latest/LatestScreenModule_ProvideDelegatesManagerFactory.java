/*
 * Builds the adapter delegates manager for the latest screen. Each get() pulls a presenter, a
 * language string, the bootstrap model, resources and the YouTube flag from their providers. It
 * passes them in that order to the module's static provideDelegatesManager method.
 */
package com.jalnenix.fiba.screen.latest;

import android.content.res.Resources;

import com.jalnenix.common.data.adapter.delegate.AdapterDelegatesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.swagger.client.model.Bootstrap;

import javax.inject.Provider;

public final class LatestScreenModule_ProvideDelegatesManagerFactory implements Factory<AdapterDelegatesManager> {
  private final LatestScreenModule module;

  private final Provider<LatestScreenContract.Presenter> presenterProvider;

  private final Provider<String> langProvider;

  private final Provider<Bootstrap> bootstrapProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<Boolean> youtubeAllowedProvider;

  public LatestScreenModule_ProvideDelegatesManagerFactory(LatestScreenModule module,
      Provider<LatestScreenContract.Presenter> presenterProvider,
      Provider<String> langProvider, Provider<Bootstrap> bootstrapProvider,
      Provider<Resources> resourcesProvider, Provider<Boolean> youtubeAllowedProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
    this.langProvider = langProvider;
    this.bootstrapProvider = bootstrapProvider;
    this.resourcesProvider = resourcesProvider;
    this.youtubeAllowedProvider = youtubeAllowedProvider;
  }

  @Override
  public AdapterDelegatesManager get() {
    // The providers are read in argument order on every call. The Boolean is unboxed, so a null
    // flag throws NullPointerException before the module method runs. A null manager is rejected
    // by checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(
        LatestScreenModule.provideDelegatesManager(presenterProvider.get(), langProvider.get(), bootstrapProvider.get(), resourcesProvider.get(), youtubeAllowedProvider.get().booleanValue()));
  }
}
