/*
 * Creates a new GameCentreRetryManager on each get() call, with no dependencies to resolve.
 */
package com.jalnenix.fiba.screen.gamecentre;

import dagger.internal.Factory;

public final class GameCentreRetryManager_Factory implements Factory<GameCentreRetryManager> {
  @Override
  public GameCentreRetryManager get() {
    return new GameCentreRetryManager();
  }

  /**
   * Holds one factory instance that the JVM creates lazily on first access. This works because the
   * factory has no state.
   */
  public static final class InstanceHolder {
    public static final GameCentreRetryManager_Factory INSTANCE =
        new GameCentreRetryManager_Factory();
  }
}
