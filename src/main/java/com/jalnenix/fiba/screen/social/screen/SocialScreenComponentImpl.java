/*
 * Builds the object graph for the paging social feed activity on top of the base screen
 * component's providers and the bootstrap's app-wide ones. The interactor reads the bootstrap's
 * social store. The paging presenter combines it with navigation, the feed page size and the
 * analytics tracker, and is memoized so the delegates manager, the scroll listener and the
 * activity share one instance. The memoized adapter and a per-call recycler configuration follow.
 * The Builder only holds the activity module; build() constructs the graph, and injectMembers
 * fills the activity after its base fields.
 */
package com.jalnenix.fiba.screen.social.screen;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnenix.common.data.adapter.delegate.AdapterDelegatesManager;
import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration;
import com.jalnenix.fiba.activity.BaseScreenComponentImpl;
import com.jalnenix.fiba.bootstrap.BootstrapComponentImpl;
import com.jalnenix.fiba.navigation.base.UrlNavigationCommand;
import com.jalnenix.fiba.screen.social.base.SocialContract;
import com.jalnenix.fiba.view.paging.ListPagingAdapter;
import com.jalnenix.fiba.view.paging.RecyclerViewOnScrollPageListener;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * The social feed screen's component, written by hand in the form Dagger generates.
 */
public final class SocialScreenComponentImpl extends BaseScreenComponentImpl
    implements SocialScreenComponent {
  private final Provider<SocialContract.Presenter> presenterProvider;
  private final Provider<ListPagingAdapter> adapterProvider;
  private final Provider<RecyclerViewConfiguration> recyclerConfigurationProvider;

  /**
   * Needed for the raw Provider cast of the bootstrap's social store provider below.
   */
  @SuppressWarnings("unchecked")
  private SocialScreenComponentImpl(BootstrapComponentImpl bootstrap, SocialActivityModule module) {
    super(bootstrap, module);
    // Created here rather than taken from the builder, so its bindings come only from this fixed
    // instance.
    SocialScreenModule screenModule = new SocialScreenModule();
    Provider<UrlNavigationCommand> urlNavigationCommandProvider =
        () -> new UrlNavigationCommand(activityProvider.get());
    // Not memoized, so each get() would make a new interactor; the presenter reads it only once
    // because the presenter itself is memoized.
    Provider<SocialContract.SocialInteractor> interactorProvider =
        new SocialActivityModule_ProvideInteractorFactory(module,
            new SocialScreenInteractor_Factory((Provider) bootstrap.socialStoreProvider));
    // The analytics tracker reaches both the paging presenter and the module's provide method, and
    // the page size comes from the bootstrap.
    this.presenterProvider = DoubleCheck.provider(
        new SocialActivityModule_ProvideSocialScreenPresenterFactory(module,
            new PagingSocialPresenter_Factory(backNavigationListenerProvider,
                bottomNavigationPresenterProvider, urlNavigationCommandProvider, interactorProvider,
                bootstrap.feedPageSizeProvider,
                bootstrap.analyticsTrackerProvider, upNavigationListenerProvider),
            bootstrap.analyticsTrackerProvider));
    Provider<AdapterDelegatesManager> delegatesManagerProvider =
        new SocialScreenModule_ProvideDelegatesManagerFactory(screenModule, presenterProvider);
    Provider<RecyclerViewOnScrollPageListener> scrollListenerProvider =
        new SocialScreenModule_ProvideScrollListenerFactory(screenModule, presenterProvider);
    this.adapterProvider = DoubleCheck.provider(
        new SocialScreenModule_ProvideRecyclerAdapterFactory(screenModule, delegatesManagerProvider,
            scrollListenerProvider));
    Provider<RecyclerView.ItemDecoration> decorationProvider =
        new SocialScreenModule_ProvideSocialDecorationFactory(screenModule, activityProvider);
    // Not memoized: every get() makes a new configuration around the same memoized adapter.
    this.recyclerConfigurationProvider = new SocialScreenModule_ProvideRecyclerConfigurationFactory(
        screenModule, layoutManagerProvider, adapterProvider, decorationProvider);
  }

  @Override
  public void injectMembers(SocialScreenActivity activity) {
    // The base activity fields go in first, then this screen's three fields.
    injectFibaActivity(activity);
    activity.screenPresenter = presenterProvider.get();
    activity.adapter = adapterProvider.get();
    activity.recyclerConfiguration = recyclerConfigurationProvider.get();
  }

  public static final class Builder implements SocialScreenComponent.Builder {
    private final BootstrapComponentImpl bootstrap;
    /**
     * build() passes this on as set, including null if activityModule was never called.
     */
    private SocialActivityModule module;

    public Builder(BootstrapComponentImpl bootstrap) {
      this.bootstrap = bootstrap;
    }

    @Override
    public Builder activityModule(SocialActivityModule module) {
      this.module = module;
      // Returns the builder itself so calls can be chained before build().
      return this;
    }

    @Override
    public SocialScreenComponent build() {
      // Each call makes a separate component with its own memoized presenter and adapter.
      return new SocialScreenComponentImpl(bootstrap, module);
    }
  }
}
