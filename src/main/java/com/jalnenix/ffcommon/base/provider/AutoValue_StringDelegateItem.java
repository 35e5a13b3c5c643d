/*
 * Makes the string item Parcelable by writing the view type and then the value, which CREATOR
 * reads back in that order.
 */
package com.jalnenix.ffcommon.base.provider;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_StringDelegateItem extends $AutoValue_StringDelegateItem {

    AutoValue_StringDelegateItem(int delegateViewType, String value) {
        super(delegateViewType, value);
    }

    public static final Parcelable.Creator<AutoValue_StringDelegateItem> CREATOR = new Parcelable.Creator<AutoValue_StringDelegateItem>() {
        @Override
        public AutoValue_StringDelegateItem createFromParcel(Parcel in) {
            // A null string from the parcel is rejected by the superclass constructor with
            // NullPointerException.
            return new AutoValue_StringDelegateItem(
                    in.readInt(),
                    in.readString()
            );
        }

        @Override
        public AutoValue_StringDelegateItem[] newArray(int size) {
            return new AutoValue_StringDelegateItem[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The int must come before the string to match createFromParcel.
        dest.writeInt(getDelegateViewType());
        dest.writeString(getValue());
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
