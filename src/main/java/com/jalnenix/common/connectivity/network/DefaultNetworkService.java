/*
 * Tracks whether the device has an active mobile, Wi-Fi or WiMAX connection and publishes that as
 * a stream of booleans. A subject holds the latest state. A broadcast receiver refreshes it on
 * connectivity and Wi-Fi state broadcasts, and updateConnectivityState refreshes it on demand. The
 * receiver is registered only while the stream has subscribers, and checkConnection reads the
 * state afresh without touching the stream.
 */
package com.jalnenix.common.connectivity.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

import rx.Observable;
import rx.Single;
import rx.subjects.BehaviorSubject;

/**
 * Default implementation of {@link NetworkService} that follows connectivity state changes.
 * {@link #checkConnection} provides checking network connection based on
 * {@link ConnectivityManager} state
 */
public class DefaultNetworkService implements NetworkService {

    private static final IntentFilter NETWORK_INTENT_FILTER = new IntentFilter();

    static {
        NETWORK_INTENT_FILTER.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        NETWORK_INTENT_FILTER.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
    }

    private final ConnectivityManager connectivityManager;
    private final BehaviorSubject<Boolean> networkConnectionBehaviorSubject;

    private final Single<Boolean> checkConnectionSingle;
    private final Observable<Boolean> connectivityStateObservable;

    public DefaultNetworkService(Context context) {
        final Context applicationContext = context.getApplicationContext();
        connectivityManager = (ConnectivityManager) applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE);

        // fromCallable defers the check, so each subscription reads the state current at that
        // moment rather than the state at construction.
        checkConnectionSingle = Single.fromCallable(this::hasConnection);
        // Seeded with the current state so that the first subscriber gets a value at once.
        networkConnectionBehaviorSubject = BehaviorSubject.create(hasConnection());
        BroadcastReceiver networkReceiver = new NetworkConnectionStatusReceiver();
        // distinctUntilChanged drops repeats, for example when both broadcasts report true.
        // Through refCount, the receiver is registered when the first subscriber arrives and
        // unregistered when the last one leaves, and replay(1) hands the latest value to later
        // subscribers.
        connectivityStateObservable = networkConnectionBehaviorSubject.distinctUntilChanged()
                .doOnSubscribe(() -> applicationContext.registerReceiver(networkReceiver, NETWORK_INTENT_FILTER))
                .doOnUnsubscribe(() -> applicationContext.unregisterReceiver(networkReceiver))
                .replay(1).refCount();
    }

    @Override
    public Observable<Boolean> observeNetworkState() {
        return connectivityStateObservable;
    }

    @Override
    public Single<Boolean> checkConnection() {
        return checkConnectionSingle;
    }

    @Override
    public void updateConnectivityState() {
        networkConnectionBehaviorSubject.onNext(hasConnection());
    }

    protected final boolean hasConnection() {
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        boolean connected = networkInfo != null && networkInfo.isConnected();
        // A connected network of any other type, such as ethernet, counts as no connection; having
        // no active network also gives false.
        if (connected) {
            switch (networkInfo.getType()) {
                case ConnectivityManager.TYPE_MOBILE:
                case ConnectivityManager.TYPE_WIFI:
                case ConnectivityManager.TYPE_WIMAX:
                    return true;
                default:
                    return false;
            }
        }
        return connected;
    }


    final class NetworkConnectionStatusReceiver extends BroadcastReceiver {

        @Override
        public final void onReceive(Context context, Intent intent) {
            networkConnectionBehaviorSubject.onNext(hasConnection());
        }
    }
}
