package com.jalnenix.common.connectivity.network;

import rx.Observable;
import rx.Single;

/**
 * Tells whether the app can reach the network.
 */
public interface NetworkService {

    /**
     * Emits the connection state, now and on every change.
     */
    Observable<Boolean> observeNetworkState();

    /**
     * Checks the connection once.
     */
    Single<Boolean> checkConnection();

    /**
     * Checks the connection again and emits the result to the observers of the state.
     */
    void updateConnectivityState();
}
