/*
 * Builds the gallery screen's ViewPagerConfiguration from the contract presenter and the
 * Parcelable pager adapter, using the module's static provideViewPagerConfiguration. Both inputs
 * are fetched from their providers on every get. A null result becomes a NullPointerException
 * through Dagger's check, so callers never receive null.
 */
package com.jalnenix.fiba.screen.gallery;

import android.os.Parcelable;

import com.jalnenix.ffcommon.base.adapter.ListDelegatePagerAdapter;
import com.jalnenix.ffcommon.base.mvp.ViewPagerConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GalleryScreenModule_ProvideViewPagerConfigurationFactory implements Factory<ViewPagerConfiguration> {
  private final GalleryScreenModule module;

  private final Provider<GalleryScreenContract.Presenter> presenterProvider;

  private final Provider<ListDelegatePagerAdapter<Parcelable>> adapterProvider;

  public GalleryScreenModule_ProvideViewPagerConfigurationFactory(GalleryScreenModule module, Provider<GalleryScreenContract.Presenter> presenterProvider, Provider<ListDelegatePagerAdapter<Parcelable>> adapterProvider) {  
    this.module = module;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public ViewPagerConfiguration get() {  
    // The presenter is fetched before the adapter, matching the module method's parameter order.
    return Preconditions.checkNotNullFromProvides(GalleryScreenModule.provideViewPagerConfiguration(presenterProvider.get(), adapterProvider.get()));
  }
}
