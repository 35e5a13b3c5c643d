/*
 * Wires the game stats tab: the constructor chains factories over the parent graph's providers
 * into a memoized presenter and a recycler configuration, and injectMembers hands both to a
 * GameStatsFragment. The presenter is built once per component through DoubleCheck. Its inputs are
 * a data loader over the game centre interactor, plus resources, bootstrap and the ad loader. The
 * configuration combines the parent's layout manager and divider with an adapter made from a
 * delegates manager. It reaches the fragment only through the fragment's view holder.
 */
package com.jalnenix.fiba.screen.gamestats;

import android.content.res.Resources;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnenix.common.data.adapter.delegate.AdapterDelegatesManager;
import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration;
import com.jalnenix.fiba.admob.AdmobLoader;
import com.jalnenix.fiba.screen.gamecentre.GameCenterLoadingInteractor;

import dagger.internal.DoubleCheck;

import io.swagger.client.model.Bootstrap;

import javax.inject.Provider;

/**
 * The game stats tab's subcomponent, written by hand in the form Dagger generates; the parent
 * (game centre) component hands in the bindings of its own graph.
 */
public final class GameStatsComponentImpl implements GameStatsComponent {
  private final Provider<GameStatsContract.Presenter> presenterProvider;
  private final Provider<RecyclerViewConfiguration> recyclerConfigurationProvider;

  public GameStatsComponentImpl(GameStatsModule module,
      Provider<GameCenterLoadingInteractor> interactorProvider,
      Provider<Resources> resourcesProvider, Provider<Bootstrap> bootstrapProvider,
      Provider<AdmobLoader> admobLoaderProvider,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider,
      Provider<RecyclerView.ItemDecoration> dividerProvider) {
    // DoubleCheck makes every get on this component return the same presenter, so repeated
    // injection reuses one instance.
    this.presenterProvider = DoubleCheck.provider(
        new GameStatsModule_ProvideScreenPresenterFactory(module,
            new GameStatsPresenter_Factory(
                new GameStatsModule_ProvideDataLoaderFactory(module, interactorProvider),
                resourcesProvider, bootstrapProvider, admobLoaderProvider)));
    Provider<AdapterDelegatesManager> delegatesManagerProvider =
        new GameStatsModule_ProvideDelegateManagerFactory(module);
    Provider<RecyclerView.Adapter<?>> adapterProvider =
        new GameStatsModule_ProvideRecyclerAdapterFactory(module, delegatesManagerProvider);
    // Not memoized, so each get runs the whole factory chain again, including the delegates
    // manager and the adapter.
    this.recyclerConfigurationProvider = new GameStatsModule_ProvideRecyclerConfigurationFactory(
        module, layoutManagerProvider, adapterProvider, dividerProvider);
  }

  /**
   * The view holder applies the configuration to its recycler when it is bound, which follows
   * injection.
   */
  @Override
  public void injectMembers(GameStatsFragment fragment) {
    fragment.screenPresenter = presenterProvider.get();
    GameStatsFragment.FragmentViewHolder holder =
        (GameStatsFragment.FragmentViewHolder) fragment.getViewHolder();
    // When getViewHolder returns null, only the presenter is injected and this call hands over no
    // configuration.
    if (holder != null) {
      holder.setRecyclerViewConfiguration(recyclerConfigurationProvider.get());
    }
  }
}
