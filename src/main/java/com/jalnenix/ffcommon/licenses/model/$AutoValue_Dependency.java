/*
 * Immutable value holder for one dependency entry: group, artifact and version strings, an
 * optional file, its Project and its list of License objects. The constructor rejects null for
 * every field except file. equals and hashCode cover all six fields, with Project compared through
 * its own name-and-url equality.
 */
package com.jalnenix.ffcommon.licenses.model;

import androidx.annotation.Nullable;

import java.util.List;

abstract class $AutoValue_Dependency
        extends Dependency {

  private final String group;
  private final String artifact;
  private final String version;
  private final String file;
  private final Project project;
  private final List<License> licenses;

  $AutoValue_Dependency(
      String group,
      String artifact,
      String version,
      @Nullable String file,
      Project project,
      List<License> licenses) {
    // Checks run in field order, so when several arguments are null the exception names the first,
    // e.g. "Null group".
    if (group == null) {
      throw new NullPointerException("Null group");
    }
    this.group = group;
    if (artifact == null) {
      throw new NullPointerException("Null artifact");
    }
    this.artifact = artifact;
    if (version == null) {
      throw new NullPointerException("Null version");
    }
    this.version = version;
    this.file = file;
    if (project == null) {
      throw new NullPointerException("Null project");
    }
    this.project = project;
    if (licenses == null) {
      throw new NullPointerException("Null licenses");
    }
    this.licenses = licenses;
  }

  @Override
  public String group() {
    return group;
  }

  @Override
  public String artifact() {
    return artifact;
  }

  @Override
  public String version() {
    return version;
  }

  @Nullable
  @Override
  public String file() {
    return file;
  }

  @Override
  public Project project() {
    return project;
  }

  @Override
  public List<License> licenses() {
    return licenses;
  }

  @Override
  public String toString() {
    return "Dependency{"
        + "group=" + group + ", "
        + "artifact=" + artifact + ", "
        + "version=" + version + ", "
        + "file=" + file + ", "
        + "project=" + project + ", "
        + "licenses=" + licenses
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any Dependency is accepted and read through its accessors, so another subclass with the same
    // values is equal. The lists compare element by element in order, so the same licenses in
    // another order differ.
    if (o instanceof Dependency) {
      Dependency that = (Dependency) o;
      return (this.group.equals(that.group()))
           && (this.artifact.equals(that.artifact()))
           && (this.version.equals(that.version()))
           && ((this.file == null) ? (that.file() == null) : this.file.equals(that.file()))
           && (this.project.equals(that.project()))
           && (this.licenses.equals(that.licenses()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then XORs in the next field's hash, with a null file
    // counting as 0. Because Project hashes only name and url, this stays consistent with equals.
    int h = 1;
    h *= 1000003;
    h ^= this.group.hashCode();
    h *= 1000003;
    h ^= this.artifact.hashCode();
    h *= 1000003;
    h ^= this.version.hashCode();
    h *= 1000003;
    h ^= (file == null) ? 0 : this.file.hashCode();
    h *= 1000003;
    h ^= this.project.hashCode();
    h *= 1000003;
    h ^= this.licenses.hashCode();
    return h;
  }

}
