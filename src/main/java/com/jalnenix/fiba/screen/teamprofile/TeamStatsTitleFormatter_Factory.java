/*
 * Creates a new TeamStatsTitleFormatter from an Android Context on each get call.
 */
package com.jalnenix.fiba.screen.teamprofile;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeamStatsTitleFormatter_Factory implements Factory<TeamStatsTitleFormatter> {
  private final Provider<Context> contextProvider;

  public TeamStatsTitleFormatter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TeamStatsTitleFormatter get() {
    // The Context is fetched from its provider for every formatter built.
    return new TeamStatsTitleFormatter(contextProvider.get());
  }
}
