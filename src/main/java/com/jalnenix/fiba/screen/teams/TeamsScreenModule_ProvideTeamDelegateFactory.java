/*
 * Supplies the team RecyclerViewAdapterDelegate by passing the screen presenter and a
 * TeamCountryFormatter to the static TeamsScreenModule.provideTeamDelegate method.
 */
package com.jalnenix.fiba.screen.teams;

import com.jalnenix.common.data.adapter.delegate.RecyclerViewAdapterDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TeamsScreenModule_ProvideTeamDelegateFactory implements Factory<RecyclerViewAdapterDelegate<?, ?>> {
  private final TeamsScreenModule module;

  private final Provider<TeamsScreenContract.Presenter> presenterProvider;

  private final Provider<TeamCountryFormatter> formatterProvider;

  public TeamsScreenModule_ProvideTeamDelegateFactory(TeamsScreenModule module,
      Provider<TeamsScreenContract.Presenter> presenterProvider,
      Provider<TeamCountryFormatter> formatterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
    this.formatterProvider = formatterProvider;
  }

  @Override
  public RecyclerViewAdapterDelegate<?, ?> get() {
    // The static provider method is called with freshly resolved arguments.
    // checkNotNullFromProvides throws a NullPointerException if the method returns null, so a null
    // delegate fails right away instead of reaching the adapter.
    return Preconditions.checkNotNullFromProvides(TeamsScreenModule.provideTeamDelegate(presenterProvider.get(), formatterProvider.get()));
  }
}
