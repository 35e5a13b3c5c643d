/*
 * Wires the news screen: the constructor builds an interactor over the bootstrap's news store,
 * then one memoized presenter from it plus navigation, page size, analytics and content ads.
 * injectMembers sets the presenter and a paging list configuration on a NewsScreenActivity.
 * MediaListInjection assembles the list from the same presenter and the base component's layout
 * manager. The Builder keeps the bootstrap component and the module until build.
 */
package com.jalnenix.fiba.screen.medialist.news;

import com.jalnenix.fiba.activity.BaseScreenComponentImpl;
import com.jalnenix.fiba.bootstrap.BootstrapComponentImpl;
import com.jalnenix.fiba.screen.medialist.MediaListContract;
import com.jalnenix.fiba.screen.medialist.MediaListInjection;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * The news screen's component, written by hand in the form Dagger generates.
 */
public final class NewsScreenComponentImpl extends BaseScreenComponentImpl
    implements NewsScreenComponent {
  private final Provider<NewsScreenPresenter> presenterProvider;

  private NewsScreenComponentImpl(BootstrapComponentImpl bootstrap, NewsScreenModule module) {
    super(bootstrap, module);
    // Not memoized; the presenter factory reads it only when the memoized presenter is first
    // created.
    Provider<MediaListContract.MediaListInteractor> interactorProvider =
        new NewsScreenModule_ProvideLoadingInteractorFactory(module,
            new NewsScreenLoadingInteractor_Factory(bootstrap.newsStoreProvider));
    this.presenterProvider = DoubleCheck.provider(new NewsScreenPresenter_Factory(
        interactorProvider, navigationManagerProvider, bootstrap.feedPageSizeProvider,
        backNavigationListenerProvider, bottomNavigationPresenterProvider,
        bootstrap.analyticsTrackerProvider, bootstrap.contentAdmobLoaderProvider,
        upNavigationListenerProvider));
  }

  @Override
  public void injectMembers(NewsScreenActivity activity) {
    injectFibaActivity(activity);
    // Read once into a local so the activity and its list configuration use one presenter, which
    // the memoized provider would also return on a second get.
    NewsScreenPresenter presenter = presenterProvider.get();
    activity.screenPresenter = presenter;
    activity.recyclerConfiguration =
        MediaListInjection.recyclerConfiguration(presenter, layoutManagerProvider.get());
  }

  public static final class Builder implements NewsScreenComponent.Builder {
    private final BootstrapComponentImpl bootstrap;
    private NewsScreenModule module;

    public Builder(BootstrapComponentImpl bootstrap) {
      this.bootstrap = bootstrap;
    }

    @Override
    public Builder activityModule(NewsScreenModule module) {
      this.module = module;
      return this;
    }

    @Override
    public NewsScreenComponent build() {
      return new NewsScreenComponentImpl(bootstrap, module);
    }
  }
}
