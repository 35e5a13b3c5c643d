/*
 * Derives the team id as a Long by parsing the string from the module's configuration.
 */
package com.jalnenix.fiba.screen.teamprofile;

import dagger.internal.Factory;

public final class TeamProfileModule_ProvideTeamIdFactory implements Factory<Long> {
  private final TeamProfileModule module;

  public TeamProfileModule_ProvideTeamIdFactory(TeamProfileModule module) {
    this.module = module;
  }

  @Override
  public Long get() {
    // There is no null check. A value such as "42" yields 42L, while "12a" or null makes parseLong
    // throw NumberFormatException.
    return Long.parseLong(module.config.getTeamId());
  }
}
