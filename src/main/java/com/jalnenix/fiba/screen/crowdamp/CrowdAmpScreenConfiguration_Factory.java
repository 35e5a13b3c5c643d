/*
 * Dagger factory that makes a new CrowdAmpScreenConfiguration on every get() call.
 */
package com.jalnenix.fiba.screen.crowdamp;

import dagger.internal.Factory;

public final class CrowdAmpScreenConfiguration_Factory
    implements Factory<CrowdAmpScreenConfiguration> {
  @Override
  public CrowdAmpScreenConfiguration get() {
    return new CrowdAmpScreenConfiguration();
  }

  /**
   * The holder class defers creating the single shared factory until INSTANCE is first read; one
   * instance suffices because the factory holds no state.
   */
  public static final class InstanceHolder {
    public static final CrowdAmpScreenConfiguration_Factory INSTANCE =
        new CrowdAmpScreenConfiguration_Factory();
  }
}
