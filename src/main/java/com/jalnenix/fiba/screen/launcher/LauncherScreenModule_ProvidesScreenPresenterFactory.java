/*
 * Exposes the concrete LauncherScreenPresenter under the LauncherScreenContract.Presenter
 * interface. get() takes an instance from the presenter provider and routes it through the
 * module's static providesScreenPresenter, throwing NullPointerException if that yields null.
 */
package com.jalnenix.fiba.screen.launcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LauncherScreenModule_ProvidesScreenPresenterFactory implements Factory<LauncherScreenContract.Presenter> {
  private final LauncherScreenModule module;

  private final Provider<LauncherScreenPresenter> presenterProvider;

  public LauncherScreenModule_ProvidesScreenPresenterFactory(LauncherScreenModule module,
      Provider<LauncherScreenPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public LauncherScreenContract.Presenter get() {
    return Preconditions.checkNotNullFromProvides(LauncherScreenModule.providesScreenPresenter(presenterProvider.get()));
  }
}
