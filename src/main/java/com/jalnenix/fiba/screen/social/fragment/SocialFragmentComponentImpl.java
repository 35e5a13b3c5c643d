/*
 * Wires the social fragment's object graph from providers handed in by its host screen, then fills
 * the fragment's fields on injection. The constructor builds one chain. An activity-bound URL
 * command, the navigation providers and the interactor feed a fixed-size presenter, which is
 * memoized so the delegates manager, the scroll listener and the fragment all hold the same
 * instance. The memoized adapter is built from those two, and the recycler configuration from the
 * layout manager, the adapter and an activity-based decoration. Nothing is created until
 * injectMembers calls get().
 */
package com.jalnenix.fiba.screen.social.fragment;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnenix.common.data.adapter.delegate.AdapterDelegatesManager;
import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration;
import com.jalnenix.fiba.navigation.BottomNavigationPresenter;
import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener;
import com.jalnenix.fiba.navigation.base.UrlNavigationCommand;
import com.jalnenix.fiba.navigation.upnavigation.UpNavigationListener;
import com.jalnenix.fiba.screen.social.base.SocialContract;
import com.jalnenix.fiba.screen.social.screen.FixedSizeSocialPresenter_Factory;
import com.jalnenix.fiba.view.paging.ListPagingAdapter;
import com.jalnenix.fiba.view.paging.RecyclerViewOnScrollPageListener;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * The social fragment's subcomponent, written by hand in the form Dagger generates: a host screen
 * (a SocialFragmentParentComponent) builds it from its own bindings and the interactor of its feed.
 */
public final class SocialFragmentComponentImpl implements SocialFragmentComponent {
  /**
   * Memoized through DoubleCheck, so every get() on this component returns one presenter, the same
   * one the delegates manager and scroll listener are built with.
   */
  private final Provider<SocialContract.Presenter> presenterProvider;
  private final Provider<ListPagingAdapter> adapterProvider;
  /**
   * Not memoized: each get() builds a new configuration, though every one wraps the single
   * memoized adapter.
   */
  private final Provider<RecyclerViewConfiguration> recyclerConfigurationProvider;

  public SocialFragmentComponentImpl(SocialFragmentModule module,
      Provider<Activity> activityProvider,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider,
      Provider<BackNavigationListener> backNavigationListenerProvider,
      Provider<BottomNavigationPresenter> bottomNavigationPresenterProvider,
      Provider<UpNavigationListener> upNavigationListenerProvider,
      Provider<SocialContract.SocialInteractor> interactorProvider) {
    // Makes a new command on each get(), bound to whatever activity the activity provider returns
    // at that moment.
    Provider<UrlNavigationCommand> urlNavigationCommandProvider =
        () -> new UrlNavigationCommand(activityProvider.get());
    // The presenter factory is wrapped in the module's provide method before DoubleCheck, so the
    // module's binding is what gets cached.
    this.presenterProvider = DoubleCheck.provider(
        new SocialFragmentModule_ProvideSocialScreenPresenterFactory(module,
            new FixedSizeSocialPresenter_Factory(backNavigationListenerProvider,
                bottomNavigationPresenterProvider, urlNavigationCommandProvider, interactorProvider,
                upNavigationListenerProvider)));
    // Both this and the scroll listener read the memoized presenterProvider, so list clicks and
    // paging reach the presenter that the fragment receives.
    Provider<AdapterDelegatesManager> delegatesManagerProvider =
        new SocialFragmentModule_ProvideDelegatesMangerFactory(module, presenterProvider);
    Provider<RecyclerViewOnScrollPageListener> scrollListenerProvider =
        new SocialFragmentModule_ProvideScrollListenerFactory(module, presenterProvider);
    this.adapterProvider = DoubleCheck.provider(
        new SocialFragmentModule_ProvideRecyclerAdapterFactory(module, delegatesManagerProvider,
            scrollListenerProvider));
    Provider<RecyclerView.ItemDecoration> decorationProvider =
        new SocialFragmentModule_ProvideSocialDecorationFactory(module, activityProvider);
    // Combines the caller's layout manager with the shared adapter and a decoration built from the
    // activity.
    this.recyclerConfigurationProvider = new SocialFragmentModule_ProvideRecyclerConfigurationFactory(
        module, layoutManagerProvider, adapterProvider, decorationProvider);
  }

  @Override
  public void injectMembers(SocialFragment fragment) {
    fragment.screenPresenter = presenterProvider.get();
    // The cast requires the fragment's viewHolder to be a FragmentViewHolder; any other non-null
    // type throws ClassCastException here.
    SocialFragment.FragmentViewHolder holder = (SocialFragment.FragmentViewHolder) fragment.viewHolder;
    // With a null holder only the presenter is injected, and the adapter and configuration
    // providers are not read.
    if (holder != null) {
      holder.adapter = adapterProvider.get();
      holder.recyclerViewConfiguration = recyclerConfigurationProvider.get();
    }
  }
}
