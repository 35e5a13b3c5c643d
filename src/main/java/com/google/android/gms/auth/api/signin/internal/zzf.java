/*
 * Pending sign-in call that runs against the connected zzd client and sends the options it was
 * built with to the zzu service. The reply comes back through a zzg that holds this call.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

/**
 * Pending call that passes the given sign-in options to the sign-in service; a failure yields a
 * {@link GoogleSignInResult} without an account.
 */
final class zzf extends zzl {
    final Context val$context;
    /**
     * Options sent to the service as given, where zzh and zzj use the zzedm options stored on the
     * client.
     */
    final GoogleSignInOptions zzefk;

    zzf(GoogleApiClient googleApiClient, Context context, GoogleSignInOptions options) {
        super(googleApiClient);
        this.val$context = context;
        this.zzefk = options;
    }

    /**
     * The zzakc() service must be a zzu. Wrapping this in zzg lets the service's reply complete
     * this pending call.
     */
    @Override
    public final void zza(Api.zzb clientImpl) throws RemoteException {
        ((zzu) ((zzd) clientImpl).zzakc()).zza(new zzg(this), this.zzefk);
    }

    @Override
    public final Result zzb(Status status) {
        // A null account leaves the status as the only outcome.
        return new GoogleSignInResult(null, status);
    }
}
