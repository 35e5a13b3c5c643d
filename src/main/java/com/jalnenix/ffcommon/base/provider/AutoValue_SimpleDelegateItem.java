/*
 * Makes the simple item Parcelable; its only state, the view type, is written as a single int and
 * read back by CREATOR.
 */
package com.jalnenix.ffcommon.base.provider;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_SimpleDelegateItem extends $AutoValue_SimpleDelegateItem {

    AutoValue_SimpleDelegateItem(int delegateViewType) {
        super(delegateViewType);
    }

    public static final Parcelable.Creator<AutoValue_SimpleDelegateItem> CREATOR = new Parcelable.Creator<AutoValue_SimpleDelegateItem>() {
        @Override
        public AutoValue_SimpleDelegateItem createFromParcel(Parcel in) {
            return new AutoValue_SimpleDelegateItem(
                    in.readInt()
            );
        }

        @Override
        public AutoValue_SimpleDelegateItem[] newArray(int size) {
            return new AutoValue_SimpleDelegateItem[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Reads the field directly instead of through the getter; both give the same value because
        // the getter is final.
        parcel.writeInt(delegateViewType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
