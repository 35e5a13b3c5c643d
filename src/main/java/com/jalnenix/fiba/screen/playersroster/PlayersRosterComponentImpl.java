/*
 * Builds the roster tab's graph from bindings the parent screen passes in: interactor, navigation
 * manager, ad loader, layout manager and divider. The presenter and the adapter are cached per
 * component. The delegate manager reads the presenter and the configuration reads the adapter, so
 * rows, list and fragment share instances. Injection sets the presenter on the fragment, then sets
 * the adapter and configuration on its view holder when one exists.
 */
package com.jalnenix.fiba.screen.playersroster;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnenix.common.data.adapter.delegate.AdapterDelegatesManager;
import com.jalnenix.ffcommon.base.adapter.ListDelegateAdapter;
import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration;
import com.jalnenix.fiba.admob.AdmobLoader;
import com.jalnenix.fiba.navigation.base.UriNavigationManager;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * The roster tab's subcomponent, written by hand in the form Dagger generates; a screen component
 * that is a PlayersRosterParentComponent returns one from getPlayersRosterComponent, with the
 * roster feed of its screen.
 */
public final class PlayersRosterComponentImpl implements PlayersRosterComponent {
  private final Provider<PlayersRosterContract.Presenter> presenterProvider;
  private final Provider<ListDelegateAdapter<Object>> adapterProvider;
  private final Provider<RecyclerViewConfiguration> recyclerConfigurationProvider;

  @SuppressWarnings({"unchecked", "rawtypes"})
  public PlayersRosterComponentImpl(PlayersRosterModule module,
      Provider<PlayersRosterContract.PlayersRosterInteractor> interactorProvider,
      Provider<UriNavigationManager> navigationManagerProvider,
      Provider<AdmobLoader> admobLoaderProvider,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider,
      Provider<RecyclerView.ItemDecoration> dividerProvider) {
    // Cached so the delegate manager's rows and fragment.screenPresenter use one presenter.
    this.presenterProvider = DoubleCheck.provider(
        new PlayersRosterModule_ProvidePlayersRosterPresenterFactory(module,
            new PlayersRosterPresenter_Factory(navigationManagerProvider, interactorProvider,
                admobLoaderProvider)));
    Provider<AdapterDelegatesManager> delegatesManagerProvider =
        new PlayersRosterModule_ProvideDelegatesManagerFactory(module, presenterProvider);
    // The raw Provider cast lets the cached provider stand as a ListDelegateAdapter<Object>
    // provider; the field is cast back to raw below for the configuration factory.
    this.adapterProvider = (Provider) DoubleCheck.provider(
        new PlayersRosterModule_ProvidePlayersRosterAdapterFactory(module, delegatesManagerProvider));
    this.recyclerConfigurationProvider = new PlayersRosterModule_ProvideRecyclerConfigurationFactory(
        module, layoutManagerProvider, (Provider) adapterProvider, dividerProvider);
  }

  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public void injectMembers(PlayersRosterFragment fragment) {
    fragment.screenPresenter = presenterProvider.get();
    PlayersRosterFragment.FragmentViewHolder holder =
        (PlayersRosterFragment.FragmentViewHolder) fragment.viewHolder;
    // With no view holder the fragment still gets its presenter, but the adapter and configuration
    // providers are not read, so neither is created by this call.
    if (holder != null) {
      holder.adapter = (ListDelegateAdapter) adapterProvider.get();
      holder.recyclerViewConfiguration = recyclerConfigurationProvider.get();
    }
  }
}
