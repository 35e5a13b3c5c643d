/*
 * Creates a GroupPhasePresenter from three providers: the groups loading interactor, the
 * UserSettings and an AdmobLoader. The constructor only stores them, so nothing is resolved until
 * get() is called.
 */
package com.jalnenix.fiba.screen.groupphase;

import com.jalnenix.fiba.admob.AdmobLoader;
import com.jalnenix.fiba.storage.settings.UserSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupPhasePresenter_Factory implements Factory<GroupPhasePresenter> {
  private final Provider<GroupPhaseContract.GroupPhaseLoadingInteractor> groupsLoadingInteractorProvider;

  private final Provider<UserSettings> userSettingsProvider;

  private final Provider<AdmobLoader> admobLoaderProvider;

  public GroupPhasePresenter_Factory(
      Provider<GroupPhaseContract.GroupPhaseLoadingInteractor> groupsLoadingInteractorProvider,
      Provider<UserSettings> userSettingsProvider, Provider<AdmobLoader> admobLoaderProvider) {
    this.groupsLoadingInteractorProvider = groupsLoadingInteractorProvider;
    this.userSettingsProvider = userSettingsProvider;
    this.admobLoaderProvider = admobLoaderProvider;
  }

  @Override
  public GroupPhasePresenter get() {
    // Each call queries all three providers in the presenter's parameter order and returns a new
    // presenter, so any sharing of settings or loaders depends on how those providers are bound.
    return new GroupPhasePresenter(groupsLoadingInteractorProvider.get(), userSettingsProvider.get(), admobLoaderProvider.get());
  }
}
