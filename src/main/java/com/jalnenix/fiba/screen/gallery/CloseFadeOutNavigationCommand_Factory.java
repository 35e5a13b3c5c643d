/*
 * Produces a CloseFadeOutNavigationCommand that wraps the Activity from the injected provider. The
 * Activity is fetched anew on each get, so each command is tied to whatever Activity the provider
 * returns at that moment.
 */
package com.jalnenix.fiba.screen.gallery;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CloseFadeOutNavigationCommand_Factory implements Factory<CloseFadeOutNavigationCommand> {
  private final Provider<Activity> activityProvider;

  public CloseFadeOutNavigationCommand_Factory(Provider<Activity> activityProvider) {  
    this.activityProvider = activityProvider;
  }

  @Override
  public CloseFadeOutNavigationCommand get() {  
    return new CloseFadeOutNavigationCommand(activityProvider.get());
  }
}
