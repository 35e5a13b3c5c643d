/*
 * Exposes a QualifiersPresenter as the QualifiersContract.Presenter interface: it takes one
 * presenter from its provider and passes it through the module's static provideScreenPresenter
 * method.
 */
package com.jalnenix.fiba.screen.webview.qualifiers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QualifiersModule_ProvideScreenPresenterFactory implements Factory<QualifiersContract.Presenter> {
  private final QualifiersModule module;
  private final Provider<QualifiersPresenter> presenterProvider;

  public QualifiersModule_ProvideScreenPresenterFactory(QualifiersModule module,
      Provider<QualifiersPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public QualifiersContract.Presenter get() {
    // The call goes through the class, not the stored module instance; a null result makes
    // checkNotNullFromProvides throw a NullPointerException rather than inject null.
    return Preconditions.checkNotNullFromProvides(QualifiersModule.provideScreenPresenter(presenterProvider.get()));
  }
}
