/*
 * Builds the standings activity's object graph and, as parent, the graphs of its group phase and
 * brackets tab fragments. The constructor memoizes one loading interactor over the bootstrap's
 * standings store, language and bootstrap data. It then builds a presenter, a tab pager adapter,
 * and a per-call pager configuration from those two. Each tab component is an inner class whose
 * constructor reads the outer component's providers, so both tabs wrap the same memoized loading
 * interactor that the screen presenter uses. A tab's injectMembers sets its presenter and then
 * configures the fragment's recycler view directly, which needs the fragment's view to exist
 * already.
 */
package com.jalnenix.fiba.screen.standings;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnenix.common.data.adapter.delegate.AdapterDelegatesManager;
import com.jalnenix.common.data.adapter.delegate.RecyclerViewAdapterDelegate;
import com.jalnenix.ffcommon.base.adapter.ListDelegateAdapter;
import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration;
import com.jalnenix.ffcommon.base.mvp.ViewPagerConfiguration;
import com.jalnenix.fiba.R;
import com.jalnenix.fiba.activity.BaseActivityModule_ProvideItemDecorationFactory;
import com.jalnenix.fiba.activity.BaseScreenComponentImpl;
import com.jalnenix.fiba.bootstrap.BootstrapComponentImpl;
import com.jalnenix.fiba.fragment.FragmentTabPagerAdapter;
import com.jalnenix.fiba.screen.brackets.BaseBracketsModule_ProvideAdDelegateFactory;
import com.jalnenix.fiba.screen.brackets.BaseBracketsModule_ProvideListAdapterFactory;
import com.jalnenix.fiba.screen.brackets.BaseBracketsModule_ProvideListConfigurationFactory;
import com.jalnenix.fiba.screen.brackets.BaseBracketsModule_ProvideLoadingInteractorFactory;
import com.jalnenix.fiba.screen.brackets.BaseBracketsModule_ProvidePhaseSpinnerDelegateFactory;
import com.jalnenix.fiba.screen.brackets.BaseBracketsModule_ProvideSingleLiveGameDelegateFactory;
import com.jalnenix.fiba.screen.brackets.BaseBracketsModule_ProvideSinglePostGameDelegateFactory;
import com.jalnenix.fiba.screen.brackets.BaseBracketsModule_ProvideSinglePreGameDelegateFactory;
import com.jalnenix.fiba.screen.brackets.BaseBracketsModule_ProvideViewPresenterFactory;
import com.jalnenix.fiba.screen.brackets.BaseBracketsModule_ProviderAdapterDelegateManagerFactory;
import com.jalnenix.fiba.screen.brackets.BracketsComponent;
import com.jalnenix.fiba.screen.brackets.BracketsContract;
import com.jalnenix.fiba.screen.brackets.BracketsFragment;
import com.jalnenix.fiba.screen.brackets.BracketsModule;
import com.jalnenix.fiba.screen.brackets.BracketsModule_ProvideQualificationDelegateFactory;
import com.jalnenix.fiba.screen.brackets.BracketsPresenter_Factory;
import com.jalnenix.fiba.screen.groupphase.BaseGroupPhaseModule_ProvideAdDelegateFactory;
import com.jalnenix.fiba.screen.groupphase.BaseGroupPhaseModule_ProvideDelegateManagerFactory;
import com.jalnenix.fiba.screen.groupphase.BaseGroupPhaseModule_ProvideGroupLabelDelegateFactory;
import com.jalnenix.fiba.screen.groupphase.BaseGroupPhaseModule_ProvideItemDecorationFactory;
import com.jalnenix.fiba.screen.groupphase.BaseGroupPhaseModule_ProvideLegendDelegateFactory;
import com.jalnenix.fiba.screen.groupphase.BaseGroupPhaseModule_ProvideLoadingInteractorFactory;
import com.jalnenix.fiba.screen.groupphase.BaseGroupPhaseModule_ProvidePhaseDividerDelegateFactory;
import com.jalnenix.fiba.screen.groupphase.BaseGroupPhaseModule_ProvidePhaseSeparatorDelegateFactory;
import com.jalnenix.fiba.screen.groupphase.BaseGroupPhaseModule_ProvideRecyclerConfigurationFactory;
import com.jalnenix.fiba.screen.groupphase.BaseGroupPhaseModule_ProvideScreenAdapterFactory;
import com.jalnenix.fiba.screen.groupphase.BaseGroupPhaseModule_ProvideViewPresenterFactory;
import com.jalnenix.fiba.screen.groupphase.GroupPhaseComponent;
import com.jalnenix.fiba.screen.groupphase.GroupPhaseContract;
import com.jalnenix.fiba.screen.groupphase.GroupPhaseFragment;
import com.jalnenix.fiba.screen.groupphase.GroupPhaseModule;
import com.jalnenix.fiba.screen.groupphase.GroupPhaseModule_ProvideGroupStatsDelegateFactory;
import com.jalnenix.fiba.screen.groupphase.GroupPhaseModule_ProvidePhaseSpinnerDelegateFactory;
import com.jalnenix.fiba.screen.groupphase.GroupPhasePresenter_Factory;

import java.util.LinkedHashSet;
import java.util.Set;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * The standings screen's component, written by hand in the form Dagger generates. One loading
 * interactor lives as long as the screen, so the group phase and brackets tabs share its polling
 * chain; the component is the parent of the two tab fragments' subcomponents.
 */
public final class StandingsComponentImpl extends BaseScreenComponentImpl
    implements StandingsComponent {
  /**
   * Kept so the brackets tab can build its item decoration from this screen's module.
   */
  private final StandingsModule screenModule;
  /**
   * Memoized and shared: the screen presenter and both tab presenters' loading interactor
   * factories read this one instance, whichever asks first triggering its creation.
   */
  private final Provider<StandingsContract.StandingsDataLoadingInteractor> loadingInteractorProvider;
  private final Provider<StandingsContract.Presenter> presenterProvider;
  /**
   * Memoized, so the activity's adapter field and the pager configuration hold the same adapter.
   */
  private final Provider<FragmentTabPagerAdapter<StandingsTab>> pagerAdapterProvider;
  /**
   * Not memoized: each get() builds a new configuration over the shared adapter and presenter.
   */
  private final Provider<ViewPagerConfiguration> pagerConfigurationProvider;

  private StandingsComponentImpl(BootstrapComponentImpl bootstrap, StandingsModule module) {
    // Must run first, since the providers read below, such as backNavigationListenerProvider and
    // activityProvider, are set by the base constructor.
    super(bootstrap, module);
    this.screenModule = module;
    // Not memoized, but its only reader is the memoized presenter, so it is built once per
    // component.
    Provider<StandingsConfiguration> configurationProvider =
        new StandingsModule_ProvideScreenConfigurationFactory(module);
    this.loadingInteractorProvider = DoubleCheck.provider(
        new StandingsModule_ProvideLoadingInteractorFactory(module,
            new StoreStandingsLoadingInteractor_Factory(bootstrap.standingsStoreProvider,
                bootstrap.languageProvider, bootstrap.bootstrapProvider)));
    this.presenterProvider = DoubleCheck.provider(
        new StandingsModule_ProvideScreenPresenterFactory(module,
            new StandingsPresenter_Factory(backNavigationListenerProvider,
                bottomNavigationPresenterProvider, navigationPresenterProvider,
                loadingInteractorProvider, bootstrap.analyticsTrackerProvider, screenLockerProvider,
                configurationProvider)));
    // Adapts the activity provider to Context; the activity is read at each get(), not captured
    // here.
    Provider<Context> contextProvider = () -> activityProvider.get();
    this.pagerAdapterProvider = DoubleCheck.provider(
        new StandingsModule_ProvidePagerAdapterFactory(module,
            new StandingsPagerAdapter_Factory(contextProvider, fragmentManagerProvider)));
    // The configuration reads the memoized adapter and presenter, so the pager and the activity
    // see the same objects.
    this.pagerConfigurationProvider = new StandingsModule_ProvidePagerConfigurationFactory(module,
        pagerAdapterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(StandingsActivity activity) {
    // Base activity fields first; the pager configuration is fetched before the adapter, and both
    // end up holding the same memoized adapter.
    injectFibaActivity(activity);
    activity.screenPresenter = presenterProvider.get();
    activity.pagerConfiguration = pagerConfigurationProvider.get();
    activity.adapter = pagerAdapterProvider.get();
  }

  /**
   * Each call makes a new tab component with its own memoized presenter, so two calls give two
   * group phase presenters that still share the screen's loading interactor.
   */
  @Override
  public GroupPhaseComponent getGroupPhaseComponent() {
    return new GroupPhaseComponentImpl();
  }

  @Override
  public BracketsComponent getBracketsComponent() {
    return new BracketsComponentImpl();
  }

  /** The fragment's view exists when it is injected, so its list gets its configuration here. */
  private static void configureList(Fragment fragment,
      RecyclerViewConfiguration configuration) {
    // requireView() throws IllegalStateException when the fragment has no view yet, and the layout
    // must contain a view with id recycler_view.
    RecyclerView recyclerView = fragment.requireView().findViewById(R.id.recycler_view);
    // Runs on every injection, each time with the configuration object just fetched from the tab's
    // provider.
    configuration.configure(recyclerView);
  }

  /** A tab module's set of adapter delegates (its @IntoSet bindings), in the order given. */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private static Provider<Set<RecyclerViewAdapterDelegate<?, ?>>> delegateSet(
      Provider<?>... delegateProviders) {
    // The set is rebuilt on every get(), calling each delegate provider again.
    return () -> {
      // A LinkedHashSet iterates in argument order and drops a delegate equal to one already
      // added; for example, A, B and then an equal A yields A, B.
      Set<RecyclerViewAdapterDelegate<?, ?>> delegates = new LinkedHashSet<>();
      for (Provider<?> delegate : delegateProviders) {
        // The cast is unchecked; a provider whose value is not a RecyclerViewAdapterDelegate fails
        // with ClassCastException here.
        delegates.add((RecyclerViewAdapterDelegate<?, ?>) delegate.get());
      }
      return delegates;
    };
  }

  /** The GROUP_PHASE tab: the rounds' group tables, their legends and qualification lines. */
  private final class GroupPhaseComponentImpl implements GroupPhaseComponent {
    /**
     * Memoized per tab component; the phase spinner delegate and the fragment receive this same
     * presenter.
     */
    private final Provider<GroupPhaseContract.Presenter> presenterProvider;
    private final Provider<RecyclerViewConfiguration> recyclerConfigurationProvider;

    /**
     * Covers the raw Provider cast that hands the delegate set to the delegate manager factory.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private GroupPhaseComponentImpl() {
      // A fresh module for each tab component.
      GroupPhaseModule module = new GroupPhaseModule();
      // The tab's loading interactor factory wraps the outer, memoized interactor, so this
      // presenter observes the same loading chain as the screen presenter.
      this.presenterProvider = DoubleCheck.provider(
          new BaseGroupPhaseModule_ProvideViewPresenterFactory(module, new GroupPhasePresenter_Factory(
              new BaseGroupPhaseModule_ProvideLoadingInteractorFactory(module,
                  loadingInteractorProvider),
              bootstrap.userSettingsProvider, bootstrap.statsAdmobLoaderProvider)));
      // Seven delegates, in this iteration order; only the phase spinner delegate takes the
      // presenter.
      Provider<Set<RecyclerViewAdapterDelegate<?, ?>>> delegatesProvider = delegateSet(
          new GroupPhaseModule_ProvideGroupStatsDelegateFactory(module),
          new GroupPhaseModule_ProvidePhaseSpinnerDelegateFactory(module, presenterProvider),
          new BaseGroupPhaseModule_ProvideGroupLabelDelegateFactory(module),
          new BaseGroupPhaseModule_ProvideLegendDelegateFactory(module),
          new BaseGroupPhaseModule_ProvidePhaseDividerDelegateFactory(module),
          new BaseGroupPhaseModule_ProvidePhaseSeparatorDelegateFactory(module),
          new BaseGroupPhaseModule_ProvideAdDelegateFactory(module));
      Provider<AdapterDelegatesManager> delegatesManagerProvider =
          new BaseGroupPhaseModule_ProvideDelegateManagerFactory(module, (Provider) delegatesProvider);
      // None of this chain is wrapped in DoubleCheck, so the adapter and delegates manager are not
      // cached by this component; the decoration is built from the activity.
      this.recyclerConfigurationProvider = new BaseGroupPhaseModule_ProvideRecyclerConfigurationFactory(
          module, layoutManagerProvider,
          new BaseGroupPhaseModule_ProvideScreenAdapterFactory(module, delegatesManagerProvider),
          new BaseGroupPhaseModule_ProvideItemDecorationFactory(module, activityProvider));
    }

    @Override
    public void injectMembers(GroupPhaseFragment fragment) {
      // The presenter is set before the list is configured.
      fragment.screenPresenter = presenterProvider.get();
      configureList(fragment, recyclerConfigurationProvider.get());
    }
  }

  /** The BRACKETS tab: each round's ties, single games and qualification notes. */
  private final class BracketsComponentImpl implements BracketsComponent {
    /**
     * Memoized per tab component; the four presenter-taking delegates and the fragment share it.
     */
    private final Provider<BracketsContract.Presenter> presenterProvider;
    private final Provider<RecyclerViewConfiguration> recyclerConfigurationProvider;

    @SuppressWarnings({"unchecked", "rawtypes"})
    private BracketsComponentImpl() {
      BracketsModule module = new BracketsModule();
      // Besides the shared loading interactor, this presenter reads the outer navigation manager,
      // the user settings, the resources and the games ad loader.
      this.presenterProvider = DoubleCheck.provider(
          new BaseBracketsModule_ProvideViewPresenterFactory(module, new BracketsPresenter_Factory(
              new BaseBracketsModule_ProvideLoadingInteractorFactory(module,
                  loadingInteractorProvider),
              navigationManagerProvider, bootstrap.userSettingsProvider, resourcesProvider,
              bootstrap.gamesAdmobLoaderProvider)));
      // Six delegates in this order; the phase spinner and the three single-game delegates take
      // the presenter, and the live-game delegate also takes the resources.
      Provider<Set<RecyclerViewAdapterDelegate<?, ?>>> delegatesProvider = delegateSet(
          new BaseBracketsModule_ProvidePhaseSpinnerDelegateFactory(module, presenterProvider),
          new BaseBracketsModule_ProvideSinglePreGameDelegateFactory(module, presenterProvider),
          new BaseBracketsModule_ProvideSingleLiveGameDelegateFactory(module, presenterProvider,
              resourcesProvider),
          new BaseBracketsModule_ProvideSinglePostGameDelegateFactory(module, presenterProvider),
          new BracketsModule_ProvideQualificationDelegateFactory(module),
          new BaseBracketsModule_ProvideAdDelegateFactory(module));
      Provider<AdapterDelegatesManager> delegatesManagerProvider =
          new BaseBracketsModule_ProviderAdapterDelegateManagerFactory(module, (Provider) delegatesProvider);
      Provider<ListDelegateAdapter<Object>> listAdapterProvider =
          new BaseBracketsModule_ProvideListAdapterFactory(module, delegatesManagerProvider);
      // The decoration comes from the outer StandingsModule through BaseActivityModule's factory,
      // unlike the group phase tab, which uses its own module's decoration.
      this.recyclerConfigurationProvider = new BaseBracketsModule_ProvideListConfigurationFactory(
          module, layoutManagerProvider, listAdapterProvider,
          BaseActivityModule_ProvideItemDecorationFactory.create(screenModule, activityProvider));
    }

    @Override
    public void injectMembers(BracketsFragment fragment) {
      // Sets the presenter, then configures the list, as the group phase tab does.
      fragment.screenPresenter = presenterProvider.get();
      configureList(fragment, recyclerConfigurationProvider.get());
    }
  }

  public static final class Builder implements StandingsComponent.Builder {
    private final BootstrapComponentImpl bootstrap;
    /**
     * build() passes this on as set, including null if activityModule was never called.
     */
    private StandingsModule module;

    public Builder(BootstrapComponentImpl bootstrap) {
      this.bootstrap = bootstrap;
    }

    @Override
    public Builder activityModule(StandingsModule module) {
      this.module = module;
      return this;
    }

    @Override
    public StandingsComponent build() {
      // Each call makes a separate component with its own memoized loading interactor, so tabs of
      // different components never share one.
      return new StandingsComponentImpl(bootstrap, module);
    }
  }
}
