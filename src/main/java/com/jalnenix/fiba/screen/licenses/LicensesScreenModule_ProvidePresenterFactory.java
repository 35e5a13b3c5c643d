/*
 * Binds a concrete LicensesScreenPresenter to the LicensesScreenContract.Presenter type. get()
 * takes the concrete presenter from its provider and sends it through the static providePresenter
 * proxy, which calls the module method and rejects a null result.
 */
package com.jalnenix.fiba.screen.licenses;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LicensesScreenModule_ProvidePresenterFactory
    implements Factory<LicensesScreenContract.Presenter> {
  private final LicensesScreenModule module;

  private final Provider<LicensesScreenPresenter> presenterProvider;

  public LicensesScreenModule_ProvidePresenterFactory(
      LicensesScreenModule module, Provider<LicensesScreenPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Proxies {@link LicensesScreenModule#providePresenter(LicensesScreenPresenter)}.
   */
  public static LicensesScreenContract.Presenter providePresenter(
      LicensesScreenPresenter presenter) {
    // A null return from the module method throws a NullPointerException here instead of handing a
    // null presenter to the caller.
    return Preconditions.checkNotNullFromProvides(
        LicensesScreenModule.providePresenter(presenter));
  }

  @Override
  public LicensesScreenContract.Presenter get() {
    return providePresenter(presenterProvider.get());
  }
}
