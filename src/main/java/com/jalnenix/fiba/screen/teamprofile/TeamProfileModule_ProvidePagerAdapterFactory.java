/*
 * Exposes a TeamFiltersPagerAdapter under the generic FragmentTabPagerAdapter<TeamFilter> type.
 * That is the type the page-listener and view-pager-configuration factories ask for.
 */
package com.jalnenix.fiba.screen.teamprofile;

import com.jalnenix.fiba.fragment.FragmentTabPagerAdapter;
import com.jalnenix.fiba.screen.teamprofile.teamfilter.TeamFilter;
import com.jalnenix.fiba.screen.teamprofile.teamfilter.TeamFiltersPagerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TeamProfileModule_ProvidePagerAdapterFactory implements Factory<FragmentTabPagerAdapter<TeamFilter>> {
  private final TeamProfileModule module;

  private final Provider<TeamFiltersPagerAdapter> adapterProvider;

  public TeamProfileModule_ProvidePagerAdapterFactory(TeamProfileModule module,
      Provider<TeamFiltersPagerAdapter> adapterProvider) {
    this.module = module;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public FragmentTabPagerAdapter<TeamFilter> get() {
    // The concrete adapter is fetched on each call and passed to the module's static
    // providePagerAdapter. A null result throws through checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(TeamProfileModule.providePagerAdapter(adapterProvider.get()));
  }
}
