/*
 * Public entry point for items that carry a view type and a stable id; create returns the
 * package-private Parcelable implementation.
 */
package com.jalnenix.ffcommon.base.provider;

public abstract class IdentifiableSimpleDelegateItem implements Identifiable, SimpleDelegateItemInt {

    public static IdentifiableSimpleDelegateItem create(int delegateViewType,
                                                        long id) {
        return new AutoValue_IdentifiableSimpleDelegateItem(delegateViewType, id);
    }

}
