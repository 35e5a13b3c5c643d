/*
 * Creates MenuScreenPresenter instances directly through its constructor rather than through a
 * module method. It injects back navigation, bottom navigation, the app navigation presenter,
 * Android Resources and a UriNavigationManager. Unlike the module factories, it applies no null
 * check, since a constructor cannot return null. A fresh presenter is built on every get() call.
 */
package com.jalnenix.fiba.screen.menu;

import android.content.res.Resources;

import com.jalnenix.fiba.navigation.BottomNavigationPresenter;
import com.jalnenix.fiba.navigation.FibaNavigationPresenter;
import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener;
import com.jalnenix.fiba.navigation.base.UriNavigationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuScreenPresenter_Factory implements Factory<MenuScreenPresenter> {
  private final Provider<BackNavigationListener> backNavigationListenerProvider;

  private final Provider<BottomNavigationPresenter> bottomNavigationPresenterProvider;

  private final Provider<FibaNavigationPresenter> navigationPresenterProvider;

  private final Provider<Resources> resProvider;

  private final Provider<UriNavigationManager> navigationManagerProvider;

  public MenuScreenPresenter_Factory(Provider<BackNavigationListener> backNavigationListenerProvider,
      Provider<BottomNavigationPresenter> bottomNavigationPresenterProvider,
      Provider<FibaNavigationPresenter> navigationPresenterProvider, Provider<Resources> resProvider,
      Provider<UriNavigationManager> navigationManagerProvider) {
    this.backNavigationListenerProvider = backNavigationListenerProvider;
    this.bottomNavigationPresenterProvider = bottomNavigationPresenterProvider;
    this.navigationPresenterProvider = navigationPresenterProvider;
    this.resProvider = resProvider;
    this.navigationManagerProvider = navigationManagerProvider;
  }

  @Override
  public MenuScreenPresenter get() {
    // Providers are resolved left to right, from backNavigationListener to navigationManager, and
    // this order must match MenuScreenPresenter's constructor parameter list. If one provider
    // throws, construction stops before the later providers are asked.
    return new MenuScreenPresenter(backNavigationListenerProvider.get(), bottomNavigationPresenterProvider.get(), navigationPresenterProvider.get(), resProvider.get(), navigationManagerProvider.get());
  }
}
