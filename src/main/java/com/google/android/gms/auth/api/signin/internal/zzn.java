/*
 * Parcelable carrying a version code, an int value and a Bundle, with CREATOR set to zzm.
 * writeToParcel writes them as fields 1 to 3 of one framed object.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.zzbej;
import com.google.android.gms.internal.zzbem;

public final class zzn extends zzbej {
    public static final Parcelable.Creator<zzn> CREATOR = new zzm();
    private int   versionCode;
    public  int   zzefo;
    private Bundle mBundle;

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // zzag opens the object and returns its start position, which zzah uses at the end to
        // close it. Every field must be written between the two.
        int start = zzbem.zzag(out, 20293);
        zzbem.zzc(out, 1, this.versionCode);
        zzbem.zzc(out, 2, this.zzefo);
        zzbem.zza$f7bef55(out, 3, this.mBundle);
        zzbem.zzah(out, start);
    }

    zzn(int versionCode, int flags, Bundle bundle) {
        this.versionCode = versionCode;
        this.zzefo = flags;
        this.mBundle = bundle;
    }
}
