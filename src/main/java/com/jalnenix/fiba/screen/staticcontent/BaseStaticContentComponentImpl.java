package com.jalnenix.fiba.screen.staticcontent;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration;
import com.jalnenix.fiba.activity.BaseScreenComponentImpl;
import com.jalnenix.fiba.bootstrap.BootstrapComponentImpl;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * The bindings the root and page content components share (StaticContentModule), written by hand
 * in the form Dagger generates; each content component adds its presenter's bindings.
 */
public abstract class BaseStaticContentComponentImpl extends BaseScreenComponentImpl {
  protected final Provider<StaticContentContract.LoadingInteractor> loadingInteractorProvider;

  protected BaseStaticContentComponentImpl(BootstrapComponentImpl bootstrap, StaticContentModule module) {
    super(bootstrap, module);
    this.loadingInteractorProvider = StaticContentModule_ProvideLoadingInteractorFactory.create(module,
        AssetsStaticContentLoadingInteractor_Factory.create(bootstrap.app.contextProvider,
            bootstrap.app.moshiProvider, bootstrap.languageProvider));
  }

  /** The page's list (its picture, then its body), whose links go to the screen's presenter. */
  protected final Provider<RecyclerViewConfiguration> recyclerConfiguration(StaticContentModule module,
      Provider<StaticContentContract.Presenter> presenterProvider) {
    Provider<RecyclerView.Adapter<?>> adapterProvider = DoubleCheck.provider(
        StaticContentModule_ProvideAdapterFactory.create(module,
            StaticContentModule_ProvideDelegateManagerFactory.create(module, presenterProvider)));
    return StaticContentModule_ProvideRecyclerConfigurationFactory.create(module, adapterProvider,
        layoutManagerProvider);
  }
}
