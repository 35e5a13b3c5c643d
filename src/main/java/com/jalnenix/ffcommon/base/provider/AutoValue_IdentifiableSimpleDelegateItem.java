/*
 * Makes the identifiable simple item Parcelable: writeToParcel stores the view type and then the
 * stable id, and CREATOR reads them back in that order to rebuild an equal item.
 */
package com.jalnenix.ffcommon.base.provider;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_IdentifiableSimpleDelegateItem extends $AutoValue_IdentifiableSimpleDelegateItem {

    AutoValue_IdentifiableSimpleDelegateItem(int delegateViewType, long stableId) {
        super(delegateViewType, stableId);
    }

    public static final Parcelable.Creator<AutoValue_IdentifiableSimpleDelegateItem> CREATOR = new Parcelable.Creator<AutoValue_IdentifiableSimpleDelegateItem>() {
        @Override
        public AutoValue_IdentifiableSimpleDelegateItem createFromParcel(Parcel in) {
            // Arguments are evaluated left to right, so the int is read before the long, matching
            // the write order.
            return new AutoValue_IdentifiableSimpleDelegateItem(
                    in.readInt(),
                    in.readLong()
            );
        }

        @Override
        public AutoValue_IdentifiableSimpleDelegateItem[] newArray(int size) {
            return new AutoValue_IdentifiableSimpleDelegateItem[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any change to this order needs the same change in createFromParcel.
        dest.writeInt(getDelegateViewType());
        dest.writeLong(getStableId());
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
