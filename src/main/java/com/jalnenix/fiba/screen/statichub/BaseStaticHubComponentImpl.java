package com.jalnenix.fiba.screen.statichub;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration;
import com.jalnenix.fiba.activity.BaseScreenComponentImpl;
import com.jalnenix.fiba.bootstrap.BootstrapComponentImpl;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * The bindings the root and page hub components share (BaseStaticHubModule), written by hand in
 * the form Dagger generates; each hub component adds its presenter's bindings.
 */
public abstract class BaseStaticHubComponentImpl extends BaseScreenComponentImpl {
  protected final Provider<StaticHubContract.Configuration> configurationProvider;
  protected final Provider<StaticHubContract.LoadingInteractor> loadingInteractorProvider;

  protected BaseStaticHubComponentImpl(BootstrapComponentImpl bootstrap, BaseStaticHubModule module) {
    super(bootstrap, module);
    this.configurationProvider = new BaseStaticHubModule_ProvideScreenConfigurationFactory(module);
    this.loadingInteractorProvider = BaseStaticHubModule_ProvideLoadingInteractorFactory.create(module,
        AssetsStaticHubLoadingInteractor_Factory.create(bootstrap.app.contextProvider,
            bootstrap.app.moshiProvider, bootstrap.languageProvider));
  }

  /** The hub's list, whose card buttons hand their actions to the screen's presenter. */
  protected final Provider<RecyclerViewConfiguration> recyclerConfiguration(BaseStaticHubModule module,
      Provider<StaticHubContract.Presenter> presenterProvider) {
    Provider<RecyclerView.Adapter<?>> adapterProvider = DoubleCheck.provider(
        BaseStaticHubModule_ProvideAdapterFactory.create(module,
            BaseStaticHubModule_ProvideDelegateManagerFactory.create(module, presenterProvider)));
    return BaseStaticHubModule_ProvideRecyclerConfigurationFactory.create(module, adapterProvider,
        layoutManagerProvider);
  }
}
