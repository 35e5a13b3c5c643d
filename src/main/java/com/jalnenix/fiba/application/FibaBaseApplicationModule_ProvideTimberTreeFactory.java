/*
 * Supplies the logging tree by calling the module's static provideTimberTree on every get call,
 * and throws instead of returning if that method yields null.
 */
package com.jalnenix.fiba.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import timber.log.Timber;

public final class FibaBaseApplicationModule_ProvideTimberTreeFactory implements Factory<Timber.Tree> {
  @Override
  public Timber.Tree get() {
    return provideTimberTree();
  }

  public static Timber.Tree provideTimberTree() {
    return Preconditions.checkNotNullFromProvides(FibaBaseApplicationModule.provideTimberTree());
  }
}
