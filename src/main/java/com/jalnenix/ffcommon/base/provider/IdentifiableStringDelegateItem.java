/*
 * Public entry point for items with a view type, string value and stable id; create builds the
 * Parcelable implementation, which throws NullPointerException on a null value.
 */
package com.jalnenix.ffcommon.base.provider;

public abstract class IdentifiableStringDelegateItem implements Identifiable, StringDelegateItemInt {

    public static IdentifiableStringDelegateItem create(int delegateViewType,
                                                        String value,
                                                        long id) {
        return new AutoValue_IdentifiableStringDelegateItem(delegateViewType, value, id);
    }

}
