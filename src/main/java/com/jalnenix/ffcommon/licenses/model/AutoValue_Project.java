/*
 * Parcelable form of the project value. Each of the three nullable strings is written as a flag, 1
 * for null or 0 followed by the string, and CREATOR reads them back in the same order.
 */
package com.jalnenix.ffcommon.licenses.model;

import android.os.Parcel;

import androidx.annotation.Nullable;

final class AutoValue_Project
        extends $AutoValue_Project {

  AutoValue_Project(
      @Nullable String name,
      @Nullable String url,
      @Nullable String description) {
    super(name, url, description);
  }

  public static final android.os.Parcelable.Creator<AutoValue_Project> CREATOR
      = new android.os.Parcelable.Creator<AutoValue_Project>() {

    @Override
    public AutoValue_Project createFromParcel(Parcel in) {
      // Each ternary reads its flag before its string, and Java evaluates the three arguments left
      // to right, so name, url and description line up with writeToParcel.
      return new AutoValue_Project((in.readInt() == 0) ? in.readString() : null, (in.readInt() == 0) ? in.readString() : null, (in.readInt() == 0) ? in.readString() : null);
    }

    @Override
    public AutoValue_Project[] newArray(int size) {
      return new AutoValue_Project[size];
    }

  };

  @Override
  public void writeToParcel(Parcel dest, int flags) {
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
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
