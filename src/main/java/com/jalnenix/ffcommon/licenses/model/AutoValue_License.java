/*
 * Parcelable form of the license value, written as name, then a presence flag, then the url only
 * when it is set.
 */
package com.jalnenix.ffcommon.licenses.model;

import android.os.Parcel;

import androidx.annotation.Nullable;

final class AutoValue_License
        extends $AutoValue_License {

  AutoValue_License(
      String name,
      @Nullable String url) {
    super(name, url);
  }

  public static final android.os.Parcelable.Creator<AutoValue_License> CREATOR
      = new android.os.Parcelable.Creator<AutoValue_License>() {

    @Override
    public AutoValue_License createFromParcel(Parcel in) {
      // The flag is read before the url so the optional string is consumed only when writeToParcel
      // wrote one.
      return new AutoValue_License(in.readString(), (in.readInt() == 0) ? in.readString() : null);
    }

    @Override
    public AutoValue_License[] newArray(int size) {
      return new AutoValue_License[size];
    }

  };

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(name());
    // A flag of 1 marks a null url with nothing after it; 0 is followed by the string, matching
    // the read in createFromParcel.
    if (url() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(url());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
