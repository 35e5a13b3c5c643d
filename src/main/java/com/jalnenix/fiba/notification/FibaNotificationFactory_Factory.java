/*
 * Supplies FibaNotificationFactory objects that need no dependencies, through one shared factory
 * instance created lazily in a nested holder class.
 */
package com.jalnenix.fiba.notification;

import dagger.internal.Factory;

public final class FibaNotificationFactory_Factory implements Factory<FibaNotificationFactory> {
  @Override
  public FibaNotificationFactory get() {
    // Each call builds a new FibaNotificationFactory; only the factory object itself is shared.
    return newInstance();
  }

  public static FibaNotificationFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FibaNotificationFactory newInstance() {
    return new FibaNotificationFactory();
  }

  /**
   * The JVM initializes this holder the first time create reads INSTANCE, which gives lazy,
   * thread-safe creation without explicit locking.
   */
  static final class InstanceHolder {
    private static final FibaNotificationFactory_Factory INSTANCE = new FibaNotificationFactory_Factory();

    private InstanceHolder() {
    }
  }
}
