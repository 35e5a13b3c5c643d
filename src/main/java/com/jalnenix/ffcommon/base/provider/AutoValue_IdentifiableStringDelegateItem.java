/*
 * Makes the identifiable string item Parcelable by writing the view type, value and stable id in
 * that order and reading them back in the same order through CREATOR.
 */
package com.jalnenix.ffcommon.base.provider;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_IdentifiableStringDelegateItem extends $AutoValue_IdentifiableStringDelegateItem {

    AutoValue_IdentifiableStringDelegateItem(int delegateViewType, String value, long stableId) {
        super(delegateViewType, value, stableId);
    }

    public static final Parcelable.Creator<AutoValue_IdentifiableStringDelegateItem> CREATOR = new Parcelable.Creator<AutoValue_IdentifiableStringDelegateItem>() {
        @Override
        public AutoValue_IdentifiableStringDelegateItem createFromParcel(Parcel in) {
            // If the parcel yields a null string, the superclass constructor throws
            // NullPointerException.
            return new AutoValue_IdentifiableStringDelegateItem(
                    in.readInt(),
                    in.readString(),
                    in.readLong()
            );
        }

        @Override
        public AutoValue_IdentifiableStringDelegateItem[] newArray(int size) {
            return new AutoValue_IdentifiableStringDelegateItem[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(getDelegateViewType());
        // The write order must match the reads in CREATOR: int, then string, then long.
        dest.writeString(getValue());
        dest.writeLong(getStableId());
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
