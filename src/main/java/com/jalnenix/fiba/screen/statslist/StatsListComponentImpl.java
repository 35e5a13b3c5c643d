/*
 * Builds the stats tab's presenter, list adapter and recycler configuration, and injects them into
 * StatsListFragment. A parent screen component hands in the interactor, ad loader, layout manager
 * and divider, so this one class serves any screen that can supply a stats interactor. The adapter
 * is created once, in the constructor, and is shared by the fragment and the configuration.
 */
package com.jalnenix.fiba.screen.statslist;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnenix.common.data.adapter.delegate.AdapterDelegatesManager;
import com.jalnenix.ffcommon.base.adapter.ListDelegateAdapter;
import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration;
import com.jalnenix.fiba.admob.AdmobLoader;

import javax.inject.Provider;

/**
 * The stats tab's subcomponent, written by hand in the form Dagger generates; a screen component
 * that is a StatsListParentComponent returns one from getStatsListComponent, with the stats feed
 * of its screen.
 */
public final class StatsListComponentImpl implements StatsListComponent {
  private final Provider<StatsListContract.Presenter> presenterProvider;
  private final Provider<ListDelegateAdapter<Object>> adapterProvider;
  private final Provider<RecyclerViewConfiguration> recyclerConfigurationProvider;

  @SuppressWarnings({"unchecked", "rawtypes"})
  public StatsListComponentImpl(StatsListModule module,
      Provider<StatsListContract.StatsListInteractor> interactorProvider,
      Provider<AdmobLoader> admobLoaderProvider,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider,
      Provider<RecyclerView.ItemDecoration> dividerProvider) {
    // Not wrapped in DoubleCheck, so nothing here caches the presenter; each injectMembers call
    // asks the module factory again.
    this.presenterProvider = (Provider) StatsListModule_ProvideStatsListPresenterFactory.create(
        module, StatsListPresenter_Factory.create(interactorProvider, admobLoaderProvider));
    Provider<AdapterDelegatesManager> delegatesManagerProvider =
        (Provider) StatsListModule_ProvideDelegatesManagerFactory.create(module);
    // get is called here, at construction, so the adapter exists once per component. The lambda
    // below hands out that same instance, so the fragment's adapter is the one inside the recycler
    // configuration.
    ListDelegateAdapter<Object> adapter = (ListDelegateAdapter<Object>)
        StatsListModule_ProvideStatsListAdapterFactory.create(module, delegatesManagerProvider).get();
    this.adapterProvider = () -> adapter;
    this.recyclerConfigurationProvider = (Provider)
        StatsListModule_ProvideRecyclerConfigurationFactory.create(module, layoutManagerProvider,
            (Provider) adapterProvider, dividerProvider);
  }

  @Override
  public void injectMembers(StatsListFragment fragment) {
    // Presenter first, then adapter, then configuration; the configuration already holds the same
    // adapter that setAdapter receives.
    fragment.screenPresenter = presenterProvider.get();
    fragment.setAdapter((ListDelegateAdapter) adapterProvider.get());
    fragment.setConfiguration(recyclerConfigurationProvider.get());
  }
}
