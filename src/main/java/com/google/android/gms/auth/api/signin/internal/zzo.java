package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.internal.zzbq;

/**
 * Storage for Google Sign-In.
 */
public final class zzo {

    private static zzo zzefp;

    private zzz zzefq;
    private GoogleSignInAccount zzefr;
    private GoogleSignInOptions zzefs;

    /**
     * Clears all the data from the storage.
     */
    public final synchronized void clear() {
        zzz store = zzefq;
        // The store's lock keeps other store writers out while the preferences are cleared.
        store.zzegg.lock();
        try {
            store.zzegh.edit().clear().apply();
        } finally {
            store.zzegg.unlock();
        }
        // The cached copies are dropped only after storage is cleared, so reads never return data
        // that is gone from storage.
        zzefr = null;
        zzefs = null;
    }

    /**
     * Saves the default {@link GoogleSignInAccount} and its {@link GoogleSignInOptions}.
     * @param options {@link GoogleSignInOptions} object.
     * @param account {@link GoogleSignInAccount} object.
     */
    public final synchronized void zza(GoogleSignInOptions options, GoogleSignInAccount account) {
        zzz store = zzefq;
        // Both checks run before any write, so a null argument leaves storage unchanged.
        zzbq.checkNotNull(account);
        zzbq.checkNotNull(options);
        store.zzo("defaultGoogleSignInAccount", account.zzeek);
        store.zza(account, options);
        // The cache is updated only after both store writes return.
        this.zzefr = account;
        this.zzefs = options;
    }

    private zzo(Context context) {
        // Cached values start as whatever the store already holds, which may be null.
        zzefq = zzz.zzbr(context);
        zzefr = zzefq.zzabh();
        zzefs = zzefq.zzabi();
    }

    /**
     * Returns the shared instance, created on first use from the application context.
     * @param context any context; its application context is used
     */
    public static synchronized zzo zzbp(Context context) {
        // Using the application context means the shared instance never holds an activity.
        return zzbq(context.getApplicationContext());
    }

    private static synchronized zzo zzbq(Context context) {
        // Both methods lock the class, so only one instance is ever created.
        if (zzefp == null) {
            zzefp = new zzo(context);
        }
        return zzefp;
    }

    /**
     * @return the GoogleSignInAccount that is currently stored
     */
    public final synchronized GoogleSignInAccount zzaaz() {
        return this.zzefr;
    }

    /**
     * @return the GoogleSignInOptions that are currently stored
     */
    public final synchronized GoogleSignInOptions zzaba() {
        return this.zzefs;
    }
}
