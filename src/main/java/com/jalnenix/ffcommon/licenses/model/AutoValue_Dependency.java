/*
 * Adds Parcelable support to the dependency value: writeToParcel writes the fields in constructor
 * order and CREATOR reads them back in that same order, so the two must change together.
 */
package com.jalnenix.ffcommon.licenses.model;

import android.os.Parcel;

import androidx.annotation.Nullable;

import java.util.List;

final class AutoValue_Dependency
        extends $AutoValue_Dependency {

  AutoValue_Dependency(
      String group,
      String artifact,
      String version,
      @Nullable String file,
      Project project,
      List<License> licenses) {
    super(group, artifact, version, file, project, licenses);
  }

  public static final android.os.Parcelable.Creator<AutoValue_Dependency> CREATOR
      = new android.os.Parcelable.Creator<AutoValue_Dependency>() {

    @Override
    public AutoValue_Dependency createFromParcel(Parcel in) {
      // Java evaluates the arguments left to right, which keeps each read aligned with its
      // matching write; file is read only when its flag is 0.
      return new AutoValue_Dependency(in.readString(), in.readString(), in.readString(), (in.readInt() == 0) ? in.readString() : null, (Project) in.readParcelable(Project.class.getClassLoader()), in.readArrayList(License.class.getClassLoader()));
    }

    @Override
    public AutoValue_Dependency[] newArray(int size) {
      return new AutoValue_Dependency[size];
    }

  };

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(group());
    dest.writeString(artifact());
    dest.writeString(version());
    // group, artifact and version go out without a flag because the constructor forbids null; file
    // may be null, so it gets a flag of 1 for null, or 0 followed by the string.
    if (file() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(file());
    }
    dest.writeParcelable(project(), flags);
    dest.writeList(licenses());
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
