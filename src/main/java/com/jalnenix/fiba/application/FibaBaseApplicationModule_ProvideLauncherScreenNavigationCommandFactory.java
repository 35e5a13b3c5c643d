package com.jalnenix.fiba.application;

import com.jalnenix.ffcommon.base.navigation.NavigationCommand;
import com.jalnenix.fiba.screen.launcher.LauncherScreenNavigationCommand;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that binds NavigationCommand to a LauncherScreenNavigationCommand built over the
 * module's application field.
 */
public final class FibaBaseApplicationModule_ProvideLauncherScreenNavigationCommandFactory
    implements Factory<NavigationCommand> {
  private final FibaBaseApplicationModule module;

  public FibaBaseApplicationModule_ProvideLauncherScreenNavigationCommandFactory(
      FibaBaseApplicationModule module) {
    this.module = module;
  }

  @Override
  public NavigationCommand get() {
    // A new command is constructed on every call, so separate injections do not share one
    // instance.
    return Preconditions.checkNotNullFromProvides(
        new LauncherScreenNavigationCommand(module.application));
  }
}
