/*
 * Builds the article screen's object graph on top of the shared screen bindings of
 * BaseScreenComponentImpl and the app-wide bindings of the bootstrap component, then injects an
 * ArticleScreenActivity. The constructor wires factories into providers in dependency order. The
 * presenter is memoized, and the list's delegates manager is built from that same presenter
 * provider, so the list and the activity talk to one presenter. The builder carries the bootstrap
 * component and the module into the private constructor.
 */
package com.jalnenix.fiba.screen.article;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnenix.common.data.adapter.delegate.AdapterDelegatesManager;
import com.jalnenix.common.social.sharing.SharingProvider;
import com.jalnenix.ffcommon.base.activity.di.ActivityModule_ProvideActionIntentSharingProviderFactory;
import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration;
import com.jalnenix.fiba.activity.BaseScreenComponentImpl;
import com.jalnenix.fiba.bootstrap.BootstrapComponentImpl;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * The article screen's component, written by hand in the form Dagger generates.
 */
public final class ArticleScreenComponentImpl extends BaseScreenComponentImpl
    implements ArticleScreenComponent {
  /**
   * Wrapped in DoubleCheck, so every get within this component returns the one presenter instance;
   * injectMembers and the delegates manager both read it.
   */
  private final Provider<ArticleScreenContract.Presenter> presenterProvider;
  private final Provider<RecyclerViewConfiguration> recyclerConfigurationProvider;

  private ArticleScreenComponentImpl(BootstrapComponentImpl bootstrap, ArticleScreenModule module) {
    super(bootstrap, module);
    Provider<SharingProvider> sharingProvider =
        ActivityModule_ProvideActionIntentSharingProviderFactory.create(module, activityProvider);
    this.presenterProvider = DoubleCheck.provider(
        new ArticleScreenModule_ProvideScreenPresenterFactory(module,
            new ArticleScreenPresenter_Factory(
                new ArticleScreenModule_ProvideScreenConfigurationFactory(module),
                backNavigationListenerProvider, bootstrap.articleStoreProvider,
                navigationManagerProvider, sharingProvider, bootstrap.analyticsTrackerProvider,
                upNavigationListenerProvider, resourcesProvider, bootstrap.contentAdmobLoaderProvider,
                bottomNavigationPresenterProvider)));
    // Must come after presenterProvider is assigned, because the delegates manager factory is
    // handed that field together with the bootstrap provider.
    Provider<AdapterDelegatesManager> delegatesManagerProvider =
        new ArticleScreenModule_ProvideDelegatesManagerFactory(module, presenterProvider,
            bootstrap.bootstrapProvider);
    Provider<RecyclerView.Adapter<?>> adapterProvider =
        new ArticleScreenModule_ProvideRecyclerAdapterFactory(module, delegatesManagerProvider);
    // Not wrapped in DoubleCheck, so it is not cached by this component; injectMembers reads it
    // once per injection.
    this.recyclerConfigurationProvider = new ArticleScreenModule_ProvideRecyclerConfigurationFactory(
        module, layoutManagerProvider, adapterProvider);
  }

  @Override
  public void injectMembers(ArticleScreenActivity activity) {
    // Base screen fields are injected first, then the screen's own presenter and list
    // configuration.
    injectFibaActivity(activity);
    activity.screenPresenter = presenterProvider.get();
    activity.recyclerConfiguration = recyclerConfigurationProvider.get();
  }

  public static final class Builder implements ArticleScreenComponent.Builder {
    private final BootstrapComponentImpl bootstrap;
    private ArticleScreenModule module;

    public Builder(BootstrapComponentImpl bootstrap) {
      this.bootstrap = bootstrap;
    }

    /**
     * activityModule must be called before build, which passes whatever module is held, null
     * included, into the constructor and so to every factory.
     */
    @Override
    public Builder activityModule(ArticleScreenModule module) {
      this.module = module;
      return this;
    }

    @Override
    public ArticleScreenComponent build() {
      return new ArticleScreenComponentImpl(bootstrap, module);
    }
  }
}
