/*
 * Builds the Dagger providers that every screen component shares, from one BaseActivityModule and
 * the bootstrap component, and offers helpers for the tab components and the event list's delegate
 * set. The constructor creates the activity providers first, then resources, lifecycle and
 * navigation, which most later bindings take as arguments. Providers wrapped in DoubleCheck hand
 * out one instance per component, while the others call their factory again on each get. A
 * subclass's injectMembers calls injectFibaActivity before it injects its own members.
 */
package com.jalnenix.fiba.activity;

import android.app.Activity;
import android.content.res.Resources;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnenix.ffcommon.base.activity.di.ActivityModule_ProvideResourcesFactory;
import com.jalnenix.ffcommon.base.activity.di.ActivityModule_ProvidesActivityFactory;
import com.jalnenix.ffcommon.base.activity.di.ActivityModule_ProvidesAppCompatActivityFactory;
import com.jalnenix.fiba.activity.lifecycle.ActivityLifecycleManager_Factory;
import com.jalnenix.fiba.activity.lifecycle.LifecycleManager;
import com.jalnenix.fiba.bootstrap.BootstrapComponentImpl;
import com.jalnenix.fiba.navigation.BaseNavigationModule_ProvideNavigationManagerFactory;
import com.jalnenix.fiba.navigation.BottomNavigationPresenter;
import com.jalnenix.fiba.navigation.FibaNavigationPresenter;
import com.jalnenix.fiba.navigation.NavigationModule;
import com.jalnenix.fiba.navigation.NavigationModule_ProvideBottomNavigationPresenterFactory;
import com.jalnenix.fiba.navigation.NavigationModule_ProvideNavigationPresenterFactory;
import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener;
import com.jalnenix.fiba.navigation.upnavigation.UpNavigationListener;
import com.jalnenix.fiba.navigation.base.UriNavigationManager;
import com.jalnenix.fiba.notification.InAppNotifier;
import com.jalnenix.fiba.screen.medialist.MediaListContract;
import com.jalnenix.fiba.screen.medialist.allmedia.AllMediaListComponent;
import com.jalnenix.fiba.screen.medialist.allmedia.AllMediaListComponentImpl;
import com.jalnenix.fiba.screen.medialist.allmedia.AllMediaListModule;
import com.jalnenix.fiba.screen.medialist.categoryvideo.CategoryVideoComponent;
import com.jalnenix.fiba.screen.medialist.categoryvideo.CategoryVideoComponentImpl;
import com.jalnenix.fiba.screen.medialist.categoryvideo.CategoryVideoModule;

import com.jalnenix.common.data.adapter.delegate.AdapterDelegatesManager;
import com.jalnenix.common.data.adapter.delegate.RecyclerViewAdapterDelegate;
import com.jalnenix.fiba.screen.eventlist.base.BaseEventListScreenModule;
import com.jalnenix.fiba.screen.eventlist.base.BaseEventListScreenModule_ProvideAdDelegateFactory;
import com.jalnenix.fiba.screen.eventlist.base.BaseEventListScreenModule_ProvideDelegatesManagerFactory;
import com.jalnenix.fiba.screen.eventlist.base.BaseEventListScreenModule_ProvideEventLiveDelegateFactory;
import com.jalnenix.fiba.screen.eventlist.base.EventListScreenPresenter;

import dagger.internal.DoubleCheck;

import java.util.LinkedHashSet;
import java.util.Set;

import javax.inject.Provider;

/**
 * The bindings every screen component shares (BaseActivityModule, ActivityModule and the
 * navigation module), written by hand in the form Dagger generates; a screen's component adds its
 * own module's bindings.
 */
public abstract class BaseScreenComponentImpl {
  protected final BootstrapComponentImpl bootstrap;
  protected final Provider<AppCompatActivity> appCompatActivityProvider;
  protected final Provider<Activity> activityProvider;
  protected final Provider<Resources> resourcesProvider;
  protected final Provider<LifecycleManager> lifecycleManagerProvider;
  protected final Provider<UriNavigationManager> navigationManagerProvider;
  protected final Provider<BackNavigationListener> backNavigationListenerProvider;
  protected final Provider<RecyclerView.LayoutManager> layoutManagerProvider;
  protected final Provider<ScreenLocker> screenLockerProvider;
  protected final Provider<FibaNavigationPresenter> navigationPresenterProvider;
  protected final Provider<BottomNavigationPresenter> bottomNavigationPresenterProvider;
  protected final Provider<InAppNotifier> inAppNotifierProvider;
  protected final Provider<UpNavigationListener> upNavigationListenerProvider;
  protected final Provider<FragmentManager> fragmentManagerProvider;

  /**
   * Each factory receives the providers it depends on when it is created, so every provider has to
   * be assigned before the line that passes it on.
   */
  protected BaseScreenComponentImpl(BootstrapComponentImpl bootstrap, BaseActivityModule module) {
    this.bootstrap = bootstrap;
    this.appCompatActivityProvider = ActivityModule_ProvidesAppCompatActivityFactory.create(module);
    this.activityProvider =
        ActivityModule_ProvidesActivityFactory.create(module, appCompatActivityProvider);
    this.resourcesProvider = ActivityModule_ProvideResourcesFactory.create(module, activityProvider);
    // DoubleCheck keeps a single lifecycle manager per component; the module chooses what to
    // return and is given the ActivityLifecycleManager factory built over the activity provider.
    this.lifecycleManagerProvider = DoubleCheck.provider(
        BaseActivityModule_ProvideLifecycleManagerFactory.create(module,
            ActivityLifecycleManager_Factory.create(activityProvider)));
    // A single NavigationModule is created here and shared by the navigation manager factory and
    // both presenter factories, so none of them comes from outside.
    NavigationModule navigationModule = new NavigationModule();
    // Scoped so that the back and up listeners and both navigation presenters all use the same
    // manager; it is built from the bootstrap's menu configurations and the activity.
    this.navigationManagerProvider = DoubleCheck.provider(
        BaseNavigationModule_ProvideNavigationManagerFactory.create(navigationModule,
            bootstrap.menuConfigurationsProvider, activityProvider));
    this.backNavigationListenerProvider = BaseActivityModule_ProvideBackNavigationListenerFactory
        .create(module, navigationManagerProvider);
    this.layoutManagerProvider =
        BaseActivityModule_ProvideLayoutManagerFactory.create(module, activityProvider);
    // Unscoped, so each get creates a new ScreenLocker around the same activity provider.
    this.screenLockerProvider = ScreenLocker_Factory.create(activityProvider);
    // The factory is created inside the lambda, so nothing is built until the first get;
    // DoubleCheck then caches the cast result, and a presenter of another type throws
    // ClassCastException on that first get.
    this.navigationPresenterProvider = DoubleCheck.provider(() -> (FibaNavigationPresenter)
        NavigationModule_ProvideNavigationPresenterFactory.create(navigationModule,
            navigationManagerProvider).get());
    // Built the same way as the navigation presenter, with the same first-get creation, caching
    // and cast.
    this.bottomNavigationPresenterProvider = DoubleCheck.provider(() -> (BottomNavigationPresenter)
        NavigationModule_ProvideBottomNavigationPresenterFactory.create(navigationModule,
            navigationManagerProvider).get());
    // One notifier per component; this is the instance that injectFibaActivity hands to each
    // activity.
    this.inAppNotifierProvider = DoubleCheck.provider(
        BaseActivityModule_ProvideInAppNotifierFactory.create(module, activityProvider));
    // The factory is typed as Object, so the wrapper below casts on every get; it is unscoped, so
    // each get asks the module again.
    Provider<Object> upListener =
        BaseActivityModule_ProvideUpNavigationListenerFactory.create(module, navigationManagerProvider);
    this.upNavigationListenerProvider = () -> (UpNavigationListener) upListener.get();
    this.fragmentManagerProvider =
        BaseActivityModule_ProvideFragmentManagerFactory.create(module, appCompatActivityProvider);
  }

  /** A category video page for the screens that host the video category tabs. */
  protected final CategoryVideoComponent categoryVideoComponent(CategoryVideoModule module) {
    // Each call creates a new component; it shares this component's navigation manager and layout
    // manager providers with the bootstrap's store, page size, ad loader and analytics providers.
    return new CategoryVideoComponentImpl(module, bootstrap.categoryVideoStoreProvider,
        navigationManagerProvider, bootstrap.feedPageSizeProvider,
        bootstrap.contentAdmobLoaderProvider, bootstrap.analyticsTrackerProvider,
        layoutManagerProvider);
  }

  /** The media list tab of a screen (its articles, galleries and videos), from the screen's feed. */
  protected final AllMediaListComponent allMediaListComponent(AllMediaListModule module,
      Provider<MediaListContract.MediaListInteractor> interactorProvider) {
    // The interactor comes from the caller, so each screen decides which feed fills its media tab.
    return new AllMediaListComponentImpl(module, interactorProvider, navigationManagerProvider,
        bootstrap.contentAdmobLoaderProvider, layoutManagerProvider);
  }

  /**
   * The event list's delegate set (BaseEventListScreenModule): the screen's pre-game and post-game
   * delegates, the module's live game delegate and the ad, in that order.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  protected final Provider<AdapterDelegatesManager> eventListDelegatesManager(
      BaseEventListScreenModule module, Provider<?> preDelegate, Provider<?> postDelegate,
      Provider<EventListScreenPresenter> eventListPresenterProvider) {
    // The raw casts let the module's factories fit the typed set below; the live delegate is built
    // from the screen's event list presenter and resources.
    Provider<RecyclerViewAdapterDelegate<?, ?>> liveDelegate =
        (Provider) BaseEventListScreenModule_ProvideEventLiveDelegateFactory.create(module,
            eventListPresenterProvider, resourcesProvider);
    Provider<RecyclerViewAdapterDelegate<?, ?>> adDelegate =
        (Provider) BaseEventListScreenModule_ProvideAdDelegateFactory.create(module);
    // Each get builds a new set and calls every delegate provider again; LinkedHashSet keeps
    // insertion order, which decides the result when the manager takes the first delegate that
    // suits an item, and it drops a delegate instance that is added twice.
    Provider<Set<RecyclerViewAdapterDelegate<?, ?>>> delegatesProvider = () -> {
      Set<RecyclerViewAdapterDelegate<?, ?>> delegates = new LinkedHashSet<>();
      // The unchecked cast throws ClassCastException at get time if the screen's provider returns
      // something that is not a delegate.
      delegates.add((RecyclerViewAdapterDelegate<?, ?>) preDelegate.get());
      delegates.add(liveDelegate.get());
      delegates.add((RecyclerViewAdapterDelegate<?, ?>) postDelegate.get());
      delegates.add(adDelegate.get());
      return delegates;
    };
    return BaseEventListScreenModule_ProvideDelegatesManagerFactory.create(module, delegatesProvider);
  }

  /**
   * The members every screen activity has from FibaActivity; a screen's injectMembers calls it
   * first, as a generated injector injects a superclass's members first.
   */
  protected final void injectFibaActivity(FibaActivity activity) {
    // Gives the activity the component's single scoped notifier.
    activity.setInAppNotifier(inAppNotifierProvider.get());
  }
}
