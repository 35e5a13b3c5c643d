/*
 * Builds the schedule screen's graph and, as parent, one subcomponent per day page. The screen
 * presenter is cached; it takes the phase filter options, the screen configuration and the
 * bootstrap schedule store. The dates pager and phase spinner adapters are fetched for the
 * activity at injection. Each day component reuses the outer component's bootstrap and base
 * providers and caches its own DaySchedulePresenter and games adapter. Its row delegates and
 * recycler configuration are built from those cached instances. The day list's divider comes from
 * the screen module, not the day module.
 */
package com.jalnenix.fiba.screen.schedule;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnenix.common.data.adapter.delegate.AdapterDelegatesManager;
import com.jalnenix.ffcommon.base.adapter.ListDelegateAdapter;
import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration;
import com.jalnenix.fiba.activity.BaseActivityModule_ProvideItemDecorationFactory;
import com.jalnenix.fiba.activity.BaseScreenComponentImpl;
import com.jalnenix.fiba.bootstrap.BootstrapComponentImpl;
import com.jalnenix.fiba.screen.eventlist.base.BaseEventListScreenModule_ProvideOriginalAdapterFactory;
import com.jalnenix.fiba.screen.eventlist.base.BaseEventListScreenModule_ProvideRecyclerConfigurationFactory;
import com.jalnenix.fiba.screen.eventlist.base.EventListScreenContract;
import com.jalnenix.fiba.screen.eventlist.base.EventListScreenPresenter;
import com.jalnenix.fiba.screen.eventlist.dayschedule.DayScheduleComponent;
import com.jalnenix.fiba.screen.eventlist.dayschedule.DayScheduleConfiguration;
import com.jalnenix.fiba.screen.eventlist.dayschedule.DayScheduleFragment;
import com.jalnenix.fiba.screen.eventlist.dayschedule.DayScheduleLoadingInteractor_Factory;
import com.jalnenix.fiba.screen.eventlist.dayschedule.DayScheduleModule;
import com.jalnenix.fiba.screen.eventlist.dayschedule.DayScheduleModule_ProvideDSAdIntervalFactory;
import com.jalnenix.fiba.screen.eventlist.dayschedule.DayScheduleModule_ProvideEventPostDelegateFactory;
import com.jalnenix.fiba.screen.eventlist.dayschedule.DayScheduleModule_ProvideEventPreDelegateFactory;
import com.jalnenix.fiba.screen.eventlist.dayschedule.DayScheduleModule_ProvideGameInteractorFactory;
import com.jalnenix.fiba.screen.eventlist.dayschedule.DayScheduleModule_ProvideGamesAdapterFactory;
import com.jalnenix.fiba.screen.eventlist.dayschedule.DayScheduleModule_ProvideScreenConfigurationFactory;
import com.jalnenix.fiba.screen.eventlist.dayschedule.DayScheduleModule_ProvideScreenPresenterFactory;
import com.jalnenix.fiba.screen.eventlist.dayschedule.DaySchedulePresenter;
import com.jalnenix.fiba.screen.eventlist.dayschedule.DaySchedulePresenter_Factory;

import dagger.internal.DoubleCheck;

import java.util.LinkedHashSet;
import java.util.Set;

import javax.inject.Provider;

/**
 * The schedule screen's component and the day pages' subcomponent, written by hand in the form
 * Dagger generates.
 */
public final class ScheduleScreenComponentImpl extends BaseScreenComponentImpl
    implements ScheduleScreenComponent {
  private final Provider<ScheduleScreenContract.Presenter> presenterProvider;
  private final Provider<ScheduleScreenContract.DatesPagerAdapter> pagerAdapterProvider;
  private final Provider<ScheduleScreenContract.PhaseFilterAdapter> spinnerAdapterProvider;
  /**
   * Kept for the day pages' item decoration, which is built after the constructor, from the screen
   * module.
   */
  private final ScheduleScreenModule screenModule;

  private ScheduleScreenComponentImpl(BootstrapComponentImpl bootstrap, ScheduleScreenModule module) {
    super(bootstrap, module);
    this.screenModule = module;
    Provider<ScheduleScreenConfiguration> configurationProvider =
        new BaseScheduleScreenModule_ProvideScreenConfigurationFactory(module);
    Provider<ScheduleScreenContract.PhaseFilterOption> fullSchedule =
        new BaseScheduleScreenModule_ProvideFullScheduleFilterOptionFactory(module, resourcesProvider);
    Provider<ScheduleScreenContract.PhaseFilterOption> groupPhase =
        new ScheduleScreenModule_ProvideGroupPhaseOptionFactory(module, resourcesProvider);
    Provider<ScheduleScreenContract.PhaseFilterOption> finalPhase =
        new ScheduleScreenModule_ProvideFinalPhaseOptionFactory(module, resourcesProvider);
    Provider<ScheduleScreenContract.PhaseFilterOption> qualification =
        new ScheduleScreenModule_ProvideQualificationPhaseOptionFactory(module, resourcesProvider);
    Provider<ScheduleScreenContract.PhaseFilterOption> playoffs =
        new ScheduleScreenModule_ProvidePlayoffPhaseOptionFactory(module, resourcesProvider);
    // Builds a new LinkedHashSet on each get in a fixed order: full schedule, group phase, final
    // phase, qualification, playoffs. The options are iterated in that order, and an option equal
    // to an earlier one would be dropped.
    Provider<Set<ScheduleScreenContract.PhaseFilterOption>> phaseOptionsProvider = () -> {
      Set<ScheduleScreenContract.PhaseFilterOption> options = new LinkedHashSet<>();
      options.add(fullSchedule.get());
      options.add(groupPhase.get());
      options.add(finalPhase.get());
      options.add(qualification.get());
      options.add(playoffs.get());
      return options;
    };
    // Cached, so the activity gets one presenter per component even though the options set behind
    // it is rebuilt on each get.
    this.presenterProvider = DoubleCheck.provider(
        new BaseScheduleScreenModule_ProvideScreenPresenterFactory(module,
            new ScheduleScreenPresenter_Factory(backNavigationListenerProvider,
                bottomNavigationPresenterProvider, navigationPresenterProvider,
                bootstrap.scheduleStoreProvider, bootstrap.languageProvider, phaseOptionsProvider,
                configurationProvider, bootstrap.analyticsTrackerProvider)));
    // Neither this nor the spinner adapter provider is wrapped in DoubleCheck, unlike the
    // presenter; injectMembers reads each once.
    this.pagerAdapterProvider = new BaseScheduleScreenModule_ProvidePagerAdapterFactory(module,
        new ScheduleFragmentStateDatesPagerAdapter_Factory(fragmentManagerProvider, activityProvider));
    // The spinner adapter factory has no dependencies, so its shared INSTANCE is passed instead of
    // a new factory.
    this.spinnerAdapterProvider = new BaseScheduleScreenModule_ProvideSpinnerAdapterFactory(module,
        SchedulePhaseSpinnerAdapter_Factory.InstanceHolder.INSTANCE);
  }

  @Override
  public void injectMembers(ScheduleScreenActivity activity) {
    injectFibaActivity(activity);
    activity.screenPresenter = presenterProvider.get();
    activity.pagerAdapter = pagerAdapterProvider.get();
    activity.spinnerAdapter = spinnerAdapterProvider.get();
  }

  @Override
  public DayScheduleComponent getScheduleDayComponent(DayScheduleModule module) {
    // Makes a new day component on each call, each with its own cached presenter and adapter. As
    // an inner class it reads the outer component's bootstrap and providers.
    return new DayScheduleComponentImpl(module);
  }

  /** One day page: its games, polled while live, with the fixture delegates and one ad. */
  private final class DayScheduleComponentImpl implements DayScheduleComponent {
    private final Provider<EventListScreenContract.Presenter> presenterProvider;
    private final Provider<ListDelegateAdapter<Object>> adapterProvider;
    private final Provider<RecyclerViewConfiguration> recyclerConfigurationProvider;

    @SuppressWarnings({"unchecked", "rawtypes"})
    private DayScheduleComponentImpl(DayScheduleModule module) {
      // The same configuration provider goes to the interactor and to the presenter, so both read
      // the day module's configuration.
      Provider<DayScheduleConfiguration> configurationProvider =
          new DayScheduleModule_ProvideScreenConfigurationFactory(module);
      Provider<EventListScreenContract.GameLoadingInteractor> interactorProvider =
          new DayScheduleModule_ProvideGameInteractorFactory(module,
              new DayScheduleLoadingInteractor_Factory(bootstrap.scheduleStoreProvider,
                  bootstrap.languageProvider, configurationProvider, bootstrap.bootstrapProvider,
                  bootstrap.userSettingsProvider, lifecycleManagerProvider));
      // Cached, so every provider below that reaches the presenter is built on this one
      // DaySchedulePresenter: the contract provider, the pre and post delegates and the delegate
      // manager.
      Provider<DaySchedulePresenter> daySchedulePresenterProvider = DoubleCheck.provider(
          new DaySchedulePresenter_Factory(interactorProvider, navigationManagerProvider,
              resourcesProvider, screenLockerProvider, configurationProvider,
              bootstrap.gamesAdmobLoaderProvider, new DayScheduleModule_ProvideDSAdIntervalFactory(module)));
      // The method reference reuses the cached instance under the EventListScreenPresenter type
      // that the post delegate and the delegate manager take; it creates no second presenter.
      Provider<EventListScreenPresenter> eventListPresenterProvider = daySchedulePresenterProvider::get;
      this.presenterProvider =
          new DayScheduleModule_ProvideScreenPresenterFactory(module, daySchedulePresenterProvider);
      Provider<AdapterDelegatesManager> delegatesManagerProvider = eventListDelegatesManager(module,
          new DayScheduleModule_ProvideEventPreDelegateFactory(module, presenterProvider),
          new DayScheduleModule_ProvideEventPostDelegateFactory(module, eventListPresenterProvider),
          eventListPresenterProvider);
      // Cached so the fragment's adapter and the one inside the recycler configuration are one
      // instance. The raw cast fits the original-adapter provider to the factory's parameter.
      this.adapterProvider = DoubleCheck.provider(new DayScheduleModule_ProvideGamesAdapterFactory(
          module, (Provider) BaseEventListScreenModule_ProvideOriginalAdapterFactory.create(module),
          delegatesManagerProvider));
      // Built from the outer screen module and activity, so each day page gets its own decoration
      // provider rather than one from the day module.
      Provider<RecyclerView.ItemDecoration> dividerProvider =
          BaseActivityModule_ProvideItemDecorationFactory.create(screenModule, activityProvider);
      this.recyclerConfigurationProvider =
          BaseEventListScreenModule_ProvideRecyclerConfigurationFactory.create(module,
              layoutManagerProvider, adapterProvider, dividerProvider);
    }

    @Override
    public void injectMembers(DayScheduleFragment fragment) {
      // The adapter and configuration go in through setters rather than fields; the configuration
      // already holds the same cached adapter.
      fragment.screenPresenter = presenterProvider.get();
      fragment.setAdapter(adapterProvider.get());
      fragment.setConfiguration(recyclerConfigurationProvider.get());
    }
  }

  public static final class Builder implements ScheduleScreenComponent.Builder {
    private final BootstrapComponentImpl bootstrap;
    private ScheduleScreenModule module;

    public Builder(BootstrapComponentImpl bootstrap) {
      this.bootstrap = bootstrap;
    }

    @Override
    public Builder activityModule(ScheduleScreenModule module) {
      this.module = module;
      return this;
    }

    @Override
    public ScheduleScreenComponent build() {
      // Each build makes a fresh schedule component; day components made from it share its
      // bootstrap and base providers. The module is null if activityModule was not called.
      return new ScheduleScreenComponentImpl(bootstrap, module);
    }
  }
}
