/*
 * Binds the concrete PlayerFiltersPagerAdapter as the generic
 * FragmentTabPagerAdapter<PlayerFilter> by routing the provided adapter through the static
 * PlayerProfileModule.providePagerAdapter method.
 */
package com.jalnenix.fiba.screen.playerprofile;

import com.jalnenix.fiba.fragment.FragmentTabPagerAdapter;
import com.jalnenix.fiba.screen.playerprofile.playerfilter.PlayerFilter;
import com.jalnenix.fiba.screen.playerprofile.playerfilter.PlayerFiltersPagerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayerProfileModule_ProvidePagerAdapterFactory implements Factory<FragmentTabPagerAdapter<PlayerFilter>> {
  private final PlayerProfileModule module;

  private final Provider<PlayerFiltersPagerAdapter> adapterProvider;

  public PlayerProfileModule_ProvidePagerAdapterFactory(PlayerProfileModule module,
      Provider<PlayerFiltersPagerAdapter> adapterProvider) {
    this.module = module;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public FragmentTabPagerAdapter<PlayerFilter> get() {
    // Factories in this package that take a FragmentTabPagerAdapter<PlayerFilter> provider, such
    // as the page-listener and view pager configuration factories, depend on this type; a null
    // result throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(PlayerProfileModule.providePagerAdapter(adapterProvider.get()));
  }
}
