/*
 * Keeps the view weakly and collects Rx subscriptions for one attach-detach cycle. attachView
 * rejects a second view while one is still reachable and starts a fresh CompositeSubscription, and
 * detachView clears the reference and unsubscribes everything added.
 */
package com.jalnenix.ffcommon.base.mvp;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

public abstract class BasePresenter<T> implements MvpPresenter<T> {

    @NonNull
    private WeakReference<T> viewReference = new WeakReference<>(null);
    @NonNull
    private CompositeSubscription subscription = new CompositeSubscription(Subscriptions.empty());

    @CallSuper
    @Override
    public void attachView(T view) {
        // Because the reference is weak, a view collected without being detached counts as absent.
        if (getView() != null) {
            throw new IllegalStateException("View is already attached to the presenter: " + getView());
        }
        viewReference = new WeakReference<>(view);
        // A fresh composite is needed because an unsubscribed CompositeSubscription unsubscribes
        // anything added to it afterwards.
        subscription = new CompositeSubscription();
    }

    @CallSuper
    @Override
    public void detachView(T view) {
        // The argument is ignored; whatever view is held is cleared.
        viewReference.clear();
        if (!subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    protected final void addSubscription(Subscription subscription) {
        this.subscription.add(subscription);
    }

    public T getView() {
        return viewReference.get();
    }
}
