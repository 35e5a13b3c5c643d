package com.jalnenix.ffcommon.base.provider;

public abstract class SimpleDelegateItem implements SimpleDelegateItemInt {

    /**
     * Factory hiding the concrete Parcelable class; items of one view type are equal.
     */
    public static SimpleDelegateItem create(int delegateViewType) {
        return new AutoValue_SimpleDelegateItem(delegateViewType);
    }

}
