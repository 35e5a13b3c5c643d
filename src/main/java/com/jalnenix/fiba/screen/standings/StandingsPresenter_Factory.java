/*
 * Assembles a StandingsPresenter from seven dependencies covering back navigation, bottom
 * navigation, screen navigation, standings data loading, analytics, screen locking and screen
 * configuration. Each provider is stored at construction and queried only when get is called, so
 * creating the factory builds none of the dependencies. Every get call creates a new presenter.
 */
package com.jalnenix.fiba.screen.standings;

import com.jalnenix.fiba.activity.ScreenLocker;
import com.jalnenix.fiba.analytics.FibaAnalyticsTracker;
import com.jalnenix.fiba.navigation.BottomNavigationPresenter;
import com.jalnenix.fiba.navigation.FibaNavigationPresenter;
import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StandingsPresenter_Factory implements Factory<StandingsPresenter> {
    private final Provider<BackNavigationListener> backNavigationListenerProvider;
    private final Provider<BottomNavigationPresenter> bottomNavigationPresenterProvider;
    private final Provider<FibaNavigationPresenter> navigationPresenterProvider;
    /**
     * Typed as the contract interface, which is the same type that
     * StandingsModule_ProvideLoadingInteractorFactory supplies.
     */
    private final Provider<StandingsContract.StandingsDataLoadingInteractor> loadingInteractorProvider;
    private final Provider<FibaAnalyticsTracker> analyticsTrackerProvider;
    private final Provider<ScreenLocker> screenLockerProvider;
    /**
     * Same type as the one supplied by StandingsModule_ProvideScreenConfigurationFactory, which
     * reads the module's configuration field.
     */
    private final Provider<StandingsConfiguration> configurationProvider;

    /**
     * Only stores the providers; none of them is invoked until get runs.
     */
    public StandingsPresenter_Factory(Provider<BackNavigationListener> backNavigationListenerProvider,
                                      Provider<BottomNavigationPresenter> bottomNavigationPresenterProvider,
                                      Provider<FibaNavigationPresenter> navigationPresenterProvider,
                                      Provider<StandingsContract.StandingsDataLoadingInteractor> loadingInteractorProvider,
                                      Provider<FibaAnalyticsTracker> analyticsTrackerProvider,
                                      Provider<ScreenLocker> screenLockerProvider,
                                      Provider<StandingsConfiguration> configurationProvider) {
        this.backNavigationListenerProvider = backNavigationListenerProvider;
        this.bottomNavigationPresenterProvider = bottomNavigationPresenterProvider;
        this.navigationPresenterProvider = navigationPresenterProvider;
        this.loadingInteractorProvider = loadingInteractorProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.screenLockerProvider = screenLockerProvider;
        this.configurationProvider = configurationProvider;
    }

    @Override
    public StandingsPresenter get() {
        // Providers are invoked in argument order, so one that throws stops the later ones from
        // being asked. This order must stay in step with the StandingsPresenter constructor's
        // parameters.
        return new StandingsPresenter(backNavigationListenerProvider.get(),
                bottomNavigationPresenterProvider.get(),
                navigationPresenterProvider.get(),
                loadingInteractorProvider.get(),
                analyticsTrackerProvider.get(),
                screenLockerProvider.get(),
                configurationProvider.get());
    }
}
