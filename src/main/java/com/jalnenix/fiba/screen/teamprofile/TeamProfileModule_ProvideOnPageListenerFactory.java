/*
 * Builds the ViewPagerOnPageChangeListener for the team-filter tabs. The module's static
 * provideOnPageListener combines the FragmentTabPagerAdapter<TeamFilter> binding with the
 * TeamProfilePresenter, so page changes can be related to tab filters and the presenter.
 */
package com.jalnenix.fiba.screen.teamprofile;

import com.jalnenix.fiba.fragment.FragmentTabPagerAdapter;
import com.jalnenix.fiba.screen.teamprofile.teamfilter.TeamFilter;
import com.jalnenix.fiba.view.viewpager.ViewPagerOnPageChangeListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TeamProfileModule_ProvideOnPageListenerFactory implements Factory<ViewPagerOnPageChangeListener<TeamFilter>> {
  private final TeamProfileModule module;

  private final Provider<FragmentTabPagerAdapter<TeamFilter>> adapterProvider;

  private final Provider<TeamProfilePresenter> presenterProvider;

  public TeamProfileModule_ProvideOnPageListenerFactory(TeamProfileModule module,
      Provider<FragmentTabPagerAdapter<TeamFilter>> adapterProvider,
      Provider<TeamProfilePresenter> presenterProvider) {
    this.module = module;
    this.adapterProvider = adapterProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ViewPagerOnPageChangeListener<TeamFilter> get() {
    // The adapter is resolved before the presenter, and both are resolved on every call. A null
    // listener from the module method throws. The adapter type matches what the pager-adapter
    // factory provides.
    return Preconditions.checkNotNullFromProvides(TeamProfileModule.provideOnPageListener(adapterProvider.get(), presenterProvider.get()));
  }
}
