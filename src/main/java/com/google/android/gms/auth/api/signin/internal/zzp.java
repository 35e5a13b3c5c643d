/*
 * Chained calls fold each value into zzefu as zzefu*31 plus its hash. Starting from 1, zzaq(true)
 * gives 32, then zzr(null) gives 992.
 */
package com.google.android.gms.auth.api.signin.internal;

/**
 * Accumulates a hash code from successive values.
 */
public final class zzp {

    private static int zzeft = 31;
    public int zzefu = 1;

    public final zzp zzaq(boolean boolValue) {
        this.zzefu = (this.zzefu * zzeft) + (boolValue ? 1 : 0);
        return this;
    }

    public final zzp zzr(Object obj) {
        this.zzefu = (this.zzefu * zzeft) + (obj == null ? 0 : obj.hashCode());
        return this;
    }
}
