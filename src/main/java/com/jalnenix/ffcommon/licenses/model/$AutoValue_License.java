/*
 * Immutable name-and-optional-url pair for a license; name must not be null, url may be, and
 * equality and hashing cover both fields, with null urls equal to each other.
 */
package com.jalnenix.ffcommon.licenses.model;

import androidx.annotation.Nullable;

abstract class $AutoValue_License
        extends License {

  private final String name;
  private final String url;

  $AutoValue_License(
      String name,
      @Nullable String url) {
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    this.url = url;
  }

  @Override
  public String name() {
    return name;
  }

  @Nullable
  @Override
  public String url() {
    return url;
  }

  @Override
  public String toString() {
    return "License{"
        + "name=" + name + ", "
        + "url=" + url
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof License) {
      License that = (License) o;
      return (this.name.equals(that.name()))
           && ((this.url == null) ? (that.url() == null) : this.url.equals(that.url()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For name "a" (hash 97) the first step gives 1000003 ^ 97 = 999970; a null url then XORs in 0
    // after the last multiply.
    int h = 1;
    h *= 1000003;
    h ^= this.name.hashCode();
    h *= 1000003;
    h ^= (url == null) ? 0 : this.url.hashCode();
    return h;
  }

}
