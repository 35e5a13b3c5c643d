/*
 * Wires the live TV video list: the constructor builds one memoized presenter and injectMembers
 * sets it on an LBTVVideoListActivity after the shared activity members. The presenter's inputs
 * are the base component's back, up and bottom navigation providers and the bootstrap's analytics
 * tracker. The component also acts as parent of the hosted category video list, handing out its
 * subcomponent on request. The Builder keeps the bootstrap component and the module until build.
 */
package com.jalnenix.fiba.screen.livebasketballtv.list;

import com.jalnenix.fiba.activity.BaseScreenComponentImpl;
import com.jalnenix.fiba.bootstrap.BootstrapComponentImpl;
import com.jalnenix.fiba.screen.medialist.categoryvideo.CategoryVideoComponent;
import com.jalnenix.fiba.screen.medialist.categoryvideo.CategoryVideoModule;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * The live TV list's component, written by hand in the form Dagger generates; it also gives the
 * hosted video list its subcomponent.
 */
public final class LBTVVideoListComponentImpl extends BaseScreenComponentImpl
    implements LBTVVideoListComponent {
  private final Provider<LBTVVideoListContract.Presenter> presenterProvider;

  private LBTVVideoListComponentImpl(BootstrapComponentImpl bootstrap, LBTVVideoListModule module) {
    super(bootstrap, module);
    // Memoized, so each injection through this component reuses one presenter.
    this.presenterProvider = DoubleCheck.provider(
        new LBTVVideoListModule_ProvideScreenPresenterFactory(module,
            new LBTVVideoListPresenter_Factory(backNavigationListenerProvider,
                bootstrap.analyticsTrackerProvider, bottomNavigationPresenterProvider,
                upNavigationListenerProvider)));
  }

  @Override
  public void injectMembers(LBTVVideoListActivity activity) {
    injectFibaActivity(activity);
    activity.screenPresenter = presenterProvider.get();
  }

  /**
   * Delegates to the categoryVideoComponent method inherited from BaseScreenComponentImpl and
   * passes on the module the fragment supplies.
   */
  @Override
  public CategoryVideoComponent getCategoryVideoComponent(CategoryVideoModule module) {
    return categoryVideoComponent(module);
  }

  public static final class Builder implements LBTVVideoListComponent.Builder {
    private final BootstrapComponentImpl bootstrap;
    private LBTVVideoListModule module;

    public Builder(BootstrapComponentImpl bootstrap) {
      this.bootstrap = bootstrap;
    }

    @Override
    public Builder activityModule(LBTVVideoListModule module) {
      this.module = module;
      return this;
    }

    @Override
    public LBTVVideoListComponent build() {
      return new LBTVVideoListComponentImpl(bootstrap, module);
    }
  }
}
