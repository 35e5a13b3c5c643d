/*
 * Supplies the RootContentConfiguration held in the module's configuration field, reading the
 * field again on every get() call. If the field is null, checkNotNullFromProvides throws a
 * NullPointerException.
 */
package com.jalnenix.fiba.screen.staticcontent.root;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RootContentModule_ProvideScreenConfigurationFactory implements Factory<RootContentConfiguration> {
  private final RootContentModule module;

  public RootContentModule_ProvideScreenConfigurationFactory(RootContentModule module) {
    this.module = module;
  }

  @Override
  public RootContentConfiguration get() {
    return Preconditions.checkNotNullFromProvides(module.configuration);
  }
}
