/*
 * Immutable value holding a project's optional name, url and description together with its
 * required license and dependency lists. The constructor rejects null lists. equals and hashCode
 * cover all five fields, treating two null strings as equal and hashing a null string as 0.
 */
package com.jalnenix.ffcommon.licenses.model;

import androidx.annotation.Nullable;

import java.util.List;

abstract class $AutoValue_ProjectInfo
        extends ProjectInfo {

  private final String name;
  private final String url;
  private final String description;
  private final List<License> licenses;
  private final List<Dependency> dependencies;

  $AutoValue_ProjectInfo(
      @Nullable String name,
      @Nullable String url,
      @Nullable String description,
      List<License> licenses,
      List<Dependency> dependencies) {
    this.name = name;
    this.url = url;
    this.description = description;
    // Only the two lists are checked, and only for null; an empty list passes.
    if (licenses == null) {
      throw new NullPointerException("Null licenses");
    }
    this.licenses = licenses;
    if (dependencies == null) {
      throw new NullPointerException("Null dependencies");
    }
    this.dependencies = dependencies;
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
  public List<License> licenses() {
    return licenses;
  }

  @Override
  public List<Dependency> dependencies() {
    return dependencies;
  }

  @Override
  public String toString() {
    return "ProjectInfo{"
        + "name=" + name + ", "
        + "url=" + url + ", "
        + "description=" + description + ", "
        + "licenses=" + licenses + ", "
        + "dependencies=" + dependencies
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Comparison goes through the other ProjectInfo's accessors, so any subclass with equal values
    // matches. Dependencies are compared with Dependency equality, which in turn compares projects
    // by name and url only.
    if (o instanceof ProjectInfo) {
      ProjectInfo that = (ProjectInfo) o;
      return ((this.name == null) ? (that.name() == null) : this.name.equals(that.name()))
           && ((this.url == null) ? (that.url() == null) : this.url.equals(that.url()))
           && ((this.description == null) ? (that.description() == null) : this.description.equals(that.description()))
           && (this.licenses.equals(that.licenses()))
           && (this.dependencies.equals(that.dependencies()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Fields are mixed in constructor order; a null string contributes 0, and an empty list
    // contributes 1 per the List hashCode contract.
    int h = 1;
    h *= 1000003;
    h ^= (name == null) ? 0 : this.name.hashCode();
    h *= 1000003;
    h ^= (url == null) ? 0 : this.url.hashCode();
    h *= 1000003;
    h ^= (description == null) ? 0 : this.description.hashCode();
    h *= 1000003;
    h ^= this.licenses.hashCode();
    h *= 1000003;
    h ^= this.dependencies.hashCode();
    return h;
  }

}
