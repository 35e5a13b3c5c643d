/*
 * Builds the box score tab's presenter and list configuration from providers handed in by the game
 * centre component, so the tab's data loader reads the game centre's interactor instead of one of
 * its own. The constructor chains the module's factories: data loader and screen configuration
 * into the presenter, the presenter into the delegates manager, that into the adapter, and the
 * adapter with the layout manager into the recycler configuration.
 */
package com.jalnenix.fiba.screen.boxscore;

import android.content.res.Resources;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnenix.common.data.adapter.delegate.AdapterDelegatesManager;
import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration;
import com.jalnenix.fiba.R;
import com.jalnenix.fiba.admob.AdmobLoader;
import com.jalnenix.fiba.navigation.base.UriNavigationManager;
import com.jalnenix.fiba.screen.gamecentre.GameCenterLoadingInteractor;
import com.jalnenix.fiba.storage.settings.UserSettings;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * The box score tab's subcomponent, written by hand in the form Dagger generates; the parent
 * (game centre) component hands in the bindings of its own graph.
 */
public final class BoxScoreComponentImpl implements BoxScoreComponent {
  /**
   * DoubleCheck memoizes the presenter per component instance, and the delegates manager receives
   * this same provider, so list items and the fragment reach one presenter. Each new component
   * from the parent brings a new presenter.
   */
  private final Provider<BoxScoreContract.Presenter> presenterProvider;
  private final Provider<RecyclerViewConfiguration> recyclerConfigurationProvider;

  public BoxScoreComponentImpl(BoxScoreModule module,
      Provider<GameCenterLoadingInteractor> interactorProvider,
      Provider<Resources> resourcesProvider, Provider<UserSettings> userSettingsProvider,
      Provider<UriNavigationManager> navigationManagerProvider,
      Provider<AdmobLoader> admobLoaderProvider,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider) {
    Provider<BoxScoreContract.DataLoadingInteractor> dataLoaderProvider =
        new BoxScoreModule_ProvideDataLoaderFactory(module, interactorProvider);
    Provider<BoxScoreConfiguration> configurationProvider =
        new BoxScoreModule_ProvideScreenConfigurationFactory(module);
    this.presenterProvider = DoubleCheck.provider(
        new BoxScoreModule_ProvideScreenPresenterFactory(module,
            new BoxScorePresenter_Factory(dataLoaderProvider, resourcesProvider,
                userSettingsProvider, configurationProvider, navigationManagerProvider,
                admobLoaderProvider)));
    Provider<AdapterDelegatesManager> delegatesManagerProvider =
        new BoxScoreModule_ProvideDelegateManagerFactory(module, presenterProvider);
    Provider<RecyclerView.Adapter<?>> adapterProvider =
        new BoxScoreModule_ProvideRecyclerAdapterFactory(module, delegatesManagerProvider);
    // Not cached; it is read once in injectMembers, and only when the fragment has a view.
    this.recyclerConfigurationProvider = new BoxScoreModule_ProvideRecyclerConfigurationFactory(
        module, layoutManagerProvider, adapterProvider);
  }

  /**
   * The fragment shows its list in the recycler_view of its layout, so the configuration goes
   * there; the presenter is attached after this.
   */
  @Override
  public void injectMembers(BoxScoreFragment fragment) {
    fragment.screenPresenter = presenterProvider.get();
    View view = fragment.getView();
    // getView is null when the fragment has no view yet or no longer has one; then only the
    // presenter is set and the list stays unconfigured.
    if (view != null) {
      recyclerConfigurationProvider.get().configure(view.findViewById(R.id.recycler_view));
    }
  }
}
