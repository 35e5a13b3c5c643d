/*
 * Pending call that passes the client's stored options to the service's zzc and completes through
 * a zzk holding this call. Its result is just the Status.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

final class zzj extends zzl {

    zzj(GoogleApiClient googleApiClient) {
        super(googleApiClient);
    }

    @Override
    public final void zza(Api.zzb clientImpl) throws RemoteException {
        // Options come from the client, not from the caller.
        zzd signInClient = (zzd) clientImpl;
        ((zzu) signInClient.zzakc()).zzc(new zzk(this), signInClient.zzedm);
    }

    @Override
    public final Result zzb(Status status) {
        // A failure status is itself the result.
        return status;
    }
}
