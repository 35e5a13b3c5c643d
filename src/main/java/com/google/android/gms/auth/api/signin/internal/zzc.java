/*
 * Implements the sign-in API by handing each call to static helpers on zze with the client's
 * context. getSignInIntent and silentSignIn also pass the sign-in options held by the client, and
 * signOut and revokeAccess pass only the client and context.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.content.Intent;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInApi;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.OptionalPendingResult;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

/**
 * Default implementation of {@link GoogleSignInApi}.
 */
public final class zzc implements GoogleSignInApi {

    @Override
    public final Intent getSignInIntent(GoogleApiClient googleApiClient) {
        return zze.zza(googleApiClient.getContext(), zza(googleApiClient));
    }

    /**
     * Looks up the client instance registered under Auth.zzdzy and returns its zzedm options.
     * getSignInIntent and silentSignIn both use it, so both rely on that API being registered on
     * the client.
     */
    private static GoogleSignInOptions zza(GoogleApiClient googleApiClient) {
        return googleApiClient.zza(Auth.zzdzy).zzedm;
    }

    @Override
    public final GoogleSignInResult getSignInResultFromIntent(Intent data) {
        // Needs no client or options, because the result is read from the returned intent alone.
        return zze.getSignInResultFromIntent(data);
    }

    @Override
    public final PendingResult<Status> signOut(GoogleApiClient googleApiClient) {
        return zze.zza$52a7f019(googleApiClient, googleApiClient.getContext());
    }

    @Override
    public final PendingResult<Status> revokeAccess(GoogleApiClient googleApiClient) {
        return zze.zzb$52a7f019(googleApiClient, googleApiClient.getContext());
    }

    @Override
    public final OptionalPendingResult<GoogleSignInResult> silentSignIn(GoogleApiClient googleApiClient) {
        return zze.zza$38bafd40(googleApiClient, googleApiClient.getContext(), zza(googleApiClient));
    }
}
