package com.jalnenix.ffcommon.base.provider;

public abstract class StringDelegateItem implements StringDelegateItemInt {

    /**
     * Factory for the concrete item; a null value throws NullPointerException.
     */
    public static StringDelegateItem create(int delegateViewType,
                                            String value) {
        return new AutoValue_StringDelegateItem(delegateViewType, value);
    }

}
