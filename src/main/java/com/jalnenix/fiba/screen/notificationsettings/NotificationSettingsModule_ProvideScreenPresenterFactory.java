/*
 * Narrows the concrete NotificationSettingsPresenter to the
 * NotificationSettingsScreenContract.Presenter interface using the static provideScreenPresenter.
 * This lets the delegates-manager factory in this package take the presenter by its contract type.
 */
package com.jalnenix.fiba.screen.notificationsettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationSettingsModule_ProvideScreenPresenterFactory implements Factory<NotificationSettingsScreenContract.Presenter> {
  private final NotificationSettingsModule module;

  private final Provider<NotificationSettingsPresenter> presenterProvider;

  public NotificationSettingsModule_ProvideScreenPresenterFactory(NotificationSettingsModule module,
      Provider<NotificationSettingsPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public NotificationSettingsScreenContract.Presenter get() {
    // Whether calls share one presenter depends solely on the supplied provider, since this
    // factory keeps no instance. A null return throws.
    return Preconditions.checkNotNullFromProvides(NotificationSettingsModule.provideScreenPresenter(presenterProvider.get()));
  }
}
