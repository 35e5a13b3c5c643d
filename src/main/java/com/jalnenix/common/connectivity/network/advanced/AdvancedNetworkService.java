/*
 * Adds a server reachability check to network tracking, so that a connection counts as up only
 * when the Single from the supplied function succeeds. Each check yields one of three results, and
 * this class's own subject publishes true only on success. While the stream has subscribers, every
 * change in the parent's network state triggers a new check. A failed server check starts
 * 30-second polling, which ends on success, on lost network or when the last subscriber leaves.
 */
package com.jalnenix.common.connectivity.network.advanced;

import android.content.Context;

import com.jalnenix.common.connectivity.network.DefaultNetworkService;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Single;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func0;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;
import rx.subscriptions.Subscriptions;

/**
 * Provides more accurate server check logic based on {@link Func0} call
 * If server check had been failed it will check it after each 30s period
 */
public final class AdvancedNetworkService extends DefaultNetworkService {

    /**
     * Called anew for each check; only the success or failure of its Single matters, not its
     * value.
     */
    private final Func0<Single<?>> checkServerConnectionFunc;
    private final BehaviorSubject<Boolean> networkConnectionSubject;
    private final Observable<Boolean> connectivityStateObservable;
    private final Observable<Long> intervalObservable;
    /**
     * Both start as already-unsubscribed placeholders, so isUnsubscribed and unsubscribe are valid
     * before any real subscription exists.
     */
    private Subscription intervalSubscription = Subscriptions.unsubscribed();
    private Subscription networkSubscription = Subscriptions.unsubscribed();

    public AdvancedNetworkService(Context context, Func0<Single<?>> checkServerConnectionFunc) {
        super(context);
        this.checkServerConnectionFunc = checkServerConnectionFunc;
        // Polling ticks every 30 s on the main thread. The first tick comes 30 s after
        // subscribing.
        intervalObservable = Observable.interval(30L, 30L, TimeUnit.SECONDS, AndroidSchedulers.mainThread());
        networkConnectionSubject = BehaviorSubject.create(hasConnection());
        connectivityStateObservable = networkConnectionSubject.doOnSubscribe(() -> {
            // The parent stream replays its current value on subscribe, so the first subscriber
            // triggers an immediate check and then one check per network change.
            networkSubscription = super.observeNetworkState()
                    .subscribe(o -> updateConnectivityState(), networkConnectionSubject::onError);
        }).doOnUnsubscribe(() -> {
            intervalSubscription.unsubscribe();
            networkSubscription.unsubscribe();
        }).replay(1).refCount();
        intervalSubscription.unsubscribe();
        // No one observes yet, so a server failure here emits false without starting polling.
        updateConnectivityState();
    }

    @Override
    public final Observable<Boolean> observeNetworkState() {
        return connectivityStateObservable;
    }

    @Override
    public final Single<Boolean> checkConnection() {
        // A missing network and an unreachable server both map to false.
        return checkConnectionInternal().map(result -> result == CheckResult.OK);
    }

    /**
     * Check server status and notify
     */
    @Override
    public final void updateConnectivityState() {
        checkConnectionInternal().subscribe(anyResult -> {
            switch (anyResult) {
                case OK:
                    putToConnectionSubjectAndUnsubsribe(true);
                    break;
                case SERVER_UNAVAILABLE:
                    //if we didn't start subscription earlier so start it
                    networkConnectionSubject.onNext(false);
                    // Requiring observers keeps polling from running with no one to notify, and
                    // the isUnsubscribed test stops each failing tick from stacking another
                    // interval.
                    if (intervalSubscription.isUnsubscribed() && networkConnectionSubject.hasObservers()) {
                        // Ticks arrive on the main thread and start a new check.
                        intervalSubscription = intervalObservable.subscribe(aLong -> updateConnectivityState());
                    }
                    break;
                default:
                    // Network loss ends polling, because the parent's network-state stream
                    // triggers the next check when the network returns.
                    putToConnectionSubjectAndUnsubsribe(false);
            }
        }, networkConnectionSubject::onError);
    }

    private void putToConnectionSubjectAndUnsubsribe(boolean connected) {
        networkConnectionSubject.onNext(connected);
        intervalSubscription.unsubscribe();
    }

    private Single<CheckResult> checkConnectionInternal() {
        if (!hasConnection()) {
            return Single.just(CheckResult.NETWORK_UNAVAILABLE);
        }
        // Any error from the server Single becomes SERVER_UNAVAILABLE. The work runs on a
        // computation thread, and the result is delivered on the main thread.
        return checkServerConnectionFunc.call()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .map(aBoolean -> CheckResult.OK).onErrorReturn(throwable -> CheckResult.SERVER_UNAVAILABLE);
    }

    enum CheckResult {
        NETWORK_UNAVAILABLE,
        SERVER_UNAVAILABLE,
        OK
    }
}
