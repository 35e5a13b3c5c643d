/*
 * Reconfigures an OkHttp builder in place: inside the SDK range it installs a TLSv1.2 SSLContext's
 * socket factory wrapped in Tls12SocketFactory, then sets connection specs in order: a TLS
 * 1.2-only modern spec, compatible TLS, then cleartext.
 */
@file:JvmName("Tls12Kt")

package com.jalnenix.fiba.api

import android.os.Build
import android.util.Log
import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import okhttp3.TlsVersion
import javax.net.ssl.SSLContext

/**
 * Use to enable TLS 1.2 on API levels 16 to 21.
 */
fun OkHttpClient.Builder.enableTls12OnPreLollipop(): OkHttpClient.Builder {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN || Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
        return this
    }
    try {
        val sc = SSLContext.getInstance("TLSv1.2")
        sc.init(null, null, null)
        sslSocketFactory(Tls12SocketFactory(sc.socketFactory))

        val cs = ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                .tlsVersions(TlsVersion.TLS_1_2)
                .build()

        val specs = ArrayList<ConnectionSpec>()
        specs.add(cs)
        specs.add(ConnectionSpec.COMPATIBLE_TLS)
        specs.add(ConnectionSpec.CLEARTEXT)

        connectionSpecs(specs)
    } catch (exc: Exception) {
        Log.e("OkHttpTLSCompat", "Error while setting TLS 1.2", exc)
    }

    return this
}
