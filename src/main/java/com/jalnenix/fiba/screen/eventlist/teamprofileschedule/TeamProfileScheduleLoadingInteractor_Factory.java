/*
 * Creates a TeamProfileScheduleLoadingInteractor by reading five providers at get time and passing
 * their values to its constructor. The team id is injected as a Long, the same type that keys the
 * TeamProfile store. The id and store therefore arrive together in the interactor without any
 * conversion here.
 */
package com.jalnenix.fiba.screen.eventlist.teamprofileschedule;

import com.nytimes.android.external.store.base.impl.Store;
import com.jalnenix.fiba.activity.lifecycle.LifecycleManager;
import com.jalnenix.fiba.storage.settings.UserSettings;

import dagger.internal.Factory;

import io.swagger.client.model.Bootstrap;
import io.swagger.client.model.TeamProfile;

import javax.inject.Provider;

public final class TeamProfileScheduleLoadingInteractor_Factory implements Factory<TeamProfileScheduleLoadingInteractor> {
  private final Provider<Store<TeamProfile, Long>> teamProfileStoreProvider;

  /**
   * Boxed Long, forwarded exactly as the provider returns it.
   */
  private final Provider<Long> teamIdProvider;

  private final Provider<Bootstrap> bootstrapProvider;

  private final Provider<UserSettings> userSettingsProvider;

  private final Provider<LifecycleManager> lifecycleManagerProvider;

  public TeamProfileScheduleLoadingInteractor_Factory(Provider<Store<TeamProfile, Long>> teamProfileStoreProvider, Provider<Long> teamIdProvider, Provider<Bootstrap> bootstrapProvider, Provider<UserSettings> userSettingsProvider, Provider<LifecycleManager> lifecycleManagerProvider) {  
    this.teamProfileStoreProvider = teamProfileStoreProvider;
    this.teamIdProvider = teamIdProvider;
    this.bootstrapProvider = bootstrapProvider;
    this.userSettingsProvider = userSettingsProvider;
    this.lifecycleManagerProvider = lifecycleManagerProvider;
  }

  @Override
  public TeamProfileScheduleLoadingInteractor get() {  
    // Every call produces a new interactor and re-reads all five providers in constructor order:
    // store, team id, bootstrap, user settings, lifecycle manager.
    return new TeamProfileScheduleLoadingInteractor(teamProfileStoreProvider.get(), teamIdProvider.get(), bootstrapProvider.get(), userSettingsProvider.get(), lifecycleManagerProvider.get());
  }
}
