/*
 * Produces a UriNavigationCommand from the current AppCompatActivity. get() fetches the activity
 * from its provider and calls provideWebAuthNavCmd on the module instance kept from the
 * constructor. Because that is an instance method, the module must be non-null, and a null command
 * makes checkNotNullFromProvides throw a NullPointerException.
 */
package com.jalnenix.fiba.screen.livebasketballtv.video;

import androidx.appcompat.app.AppCompatActivity;

import com.jalnenix.fiba.navigation.base.UriNavigationCommand;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LBTVVideoScreenModule_ProvideWebAuthNavCmdFactory
    implements Factory<UriNavigationCommand> {
  private final LBTVVideoScreenModule module;

  private final Provider<AppCompatActivity> activityProvider;

  public LBTVVideoScreenModule_ProvideWebAuthNavCmdFactory(
      LBTVVideoScreenModule module, Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  @SuppressWarnings("unchecked")
  public UriNavigationCommand get() {
    return Preconditions.checkNotNullFromProvides(
        module.provideWebAuthNavCmd(activityProvider.get()));
  }
}
