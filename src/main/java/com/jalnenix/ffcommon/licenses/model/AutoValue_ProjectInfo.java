/*
 * Parcelable form of the project info: three flagged nullable strings followed by the license and
 * dependency lists, read back by CREATOR in exactly that order.
 */
package com.jalnenix.ffcommon.licenses.model;

import android.os.Parcel;

import androidx.annotation.Nullable;

import java.util.List;

final class AutoValue_ProjectInfo
        extends $AutoValue_ProjectInfo {

  AutoValue_ProjectInfo(
      @Nullable String name,
      @Nullable String url,
      @Nullable String description,
      List<License> licenses,
      List<Dependency> dependencies) {
    super(name, url, description, licenses, dependencies);
  }

  public static final android.os.Parcelable.Creator<AutoValue_ProjectInfo> CREATOR
      = new android.os.Parcelable.Creator<AutoValue_ProjectInfo>() {

    @Override
    public AutoValue_ProjectInfo createFromParcel(Parcel in) {
      // Each list's elements are rebuilt with the class loader of its element type, License for
      // the first list and Dependency for the second.
      return new AutoValue_ProjectInfo((in.readInt() == 0) ? in.readString() : null, (in.readInt() == 0) ? in.readString() : null, (in.readInt() == 0) ? in.readString() : null, in.readArrayList(License.class.getClassLoader()), in.readArrayList(Dependency.class.getClassLoader()));
    }

    @Override
    public AutoValue_ProjectInfo[] newArray(int size) {
      return new AutoValue_ProjectInfo[size];
    }

  };

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Same flag scheme as the project value: 1 for null, or 0 followed by the string.
    if (name() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(name());
    }
    if (url() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(url());
    }
    if (description() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(description());
    }
    // The lists need no flag because the constructor forbids null lists.
    dest.writeList(licenses());
    dest.writeList(dependencies());
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
