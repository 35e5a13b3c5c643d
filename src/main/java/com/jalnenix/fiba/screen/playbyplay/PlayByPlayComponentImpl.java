package com.jalnenix.fiba.screen.playbyplay;

import android.content.res.Resources;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnenix.common.data.adapter.delegate.AdapterDelegatesManager;
import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration;
import com.jalnenix.fiba.R;
import com.jalnenix.fiba.admob.AdmobLoader;

import dagger.internal.DoubleCheck;

import io.swagger.client.model.Bootstrap;

import javax.inject.Provider;

/**
 * The play-by-play tab's subcomponent, written by hand in the form Dagger generates; the parent
 * (game centre) component hands in the bindings of its own graph.
 */
public final class PlayByPlayComponentImpl implements PlayByPlayComponent {
  private final Provider<PlayByPlayContract.Presenter> presenterProvider;
  private final Provider<RecyclerViewConfiguration> recyclerConfigurationProvider;

  public PlayByPlayComponentImpl(PlayByPlayModule module,
      Provider<PlayByPlayContract.LoadingInteractor> loadingInteractorProvider,
      Provider<Bootstrap> bootstrapProvider, Provider<Resources> resourcesProvider,
      Provider<AdmobLoader> admobLoaderProvider,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider) {
    this.presenterProvider = DoubleCheck.provider(
        new PlayByPlayModule_ProvideScreenPresenterFactory(module,
            new PlayByPlayPresenter_Factory(loadingInteractorProvider,
                new PlayByPlayModule_ProvideScreenConfigurationFactory(module), bootstrapProvider,
                resourcesProvider, admobLoaderProvider)));
    Provider<AdapterDelegatesManager> delegatesManagerProvider =
        new PlayByPlayModule_ProvideDelegatesManagerFactory(module, presenterProvider);
    Provider<RecyclerView.Adapter<?>> adapterProvider =
        new PlayByPlayModule_ProvideRecyclerAdapterFactory(module, delegatesManagerProvider);
    this.recyclerConfigurationProvider = new PlayByPlayModule_ProvideRecyclerConfigurationFactory(
        module, layoutManagerProvider, adapterProvider);
  }

  /**
   * The fragment shows its list in the recycler_view of its layout, so the configuration goes
   * there; the presenter is attached after this.
   */
  @Override
  public void injectMembers(PlayByPlayFragment fragment) {
    fragment.screenPresenter = presenterProvider.get();
    View view = fragment.getView();
    if (view != null) {
      recyclerConfigurationProvider.get().configure(view.findViewById(R.id.recycler_view));
    }
  }
}
