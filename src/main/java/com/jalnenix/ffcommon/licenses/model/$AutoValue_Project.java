/*
 * Immutable holder of a project's name, url and description, each allowed to be null. It defines
 * no equals or hashCode, so those come from Project, which compares name and url only and ignores
 * description.
 */
package com.jalnenix.ffcommon.licenses.model;

import androidx.annotation.Nullable;

abstract class $AutoValue_Project
        extends Project {

  private final String name;
  private final String url;
  private final String description;

  $AutoValue_Project(
      String name,
      @Nullable String url,
      @Nullable String description) {
    this.name = name;
    this.url = url;
    this.description = description;
  }

  @Nullable
  @Override
  public String name() {
    return name;
  }

  @Nullable
  @Override
  public String url() {
    return url;
  }

  @Nullable
  @Override
  public String description() {
    return description;
  }

  @Override
  public String toString() {
    return "Project{"
        + "name=" + name + ", "
        + "url=" + url + ", "
        + "description=" + description
        + "}";
  }

}
