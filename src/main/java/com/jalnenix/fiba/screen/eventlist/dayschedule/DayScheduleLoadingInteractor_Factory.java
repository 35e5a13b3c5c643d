/*
 * Builds a DayScheduleLoadingInteractor on request by pulling one value from each of six injected
 * providers and passing them to its constructor in a fixed order. The constructor only stores the
 * providers, so nothing is resolved until get is called. Each get call asks every provider again
 * and creates a new interactor.
 */
package com.jalnenix.fiba.screen.eventlist.dayschedule;

import com.nytimes.android.external.store.base.impl.Store;
import com.jalnenix.fiba.activity.lifecycle.LifecycleManager;
import com.jalnenix.fiba.storage.settings.UserSettings;

import dagger.internal.Factory;

import io.swagger.client.model.Bootstrap;
import io.swagger.client.model.Game;

import java.util.List;

import javax.inject.Provider;

public final class DayScheduleLoadingInteractor_Factory implements Factory<DayScheduleLoadingInteractor> {
  private final Provider<Store<List<Game>, String>> gamesStoreProvider;

  private final Provider<String> langProvider;

  private final Provider<DayScheduleConfiguration> configurationProvider;

  private final Provider<Bootstrap> bootstrapProvider;

  private final Provider<UserSettings> userSettingsProvider;

  private final Provider<LifecycleManager> lifecycleManagerProvider;

  public DayScheduleLoadingInteractor_Factory(Provider<Store<List<Game>, String>> gamesStoreProvider, Provider<String> langProvider, Provider<DayScheduleConfiguration> configurationProvider, Provider<Bootstrap> bootstrapProvider, Provider<UserSettings> userSettingsProvider, Provider<LifecycleManager> lifecycleManagerProvider) {  
    this.gamesStoreProvider = gamesStoreProvider;
    this.langProvider = langProvider;
    this.configurationProvider = configurationProvider;
    this.bootstrapProvider = bootstrapProvider;
    this.userSettingsProvider = userSettingsProvider;
    this.lifecycleManagerProvider = lifecycleManagerProvider;
  }

  @Override
  public DayScheduleLoadingInteractor get() {  
    // Arguments must stay in constructor order: games store, language string, configuration,
    // bootstrap, user settings, lifecycle manager. Whether repeated calls share any of these
    // instances depends on how each provider is scoped.
    return new DayScheduleLoadingInteractor(gamesStoreProvider.get(), langProvider.get(), configurationProvider.get(), bootstrapProvider.get(), userSettingsProvider.get(), lifecycleManagerProvider.get());
  }
}
