// Stand-in for RxBinding's RxSearchView (its only served build targets the support library, not
// AndroidX): emits the current query at once, then a SearchViewQueryTextEvent on each text change
// and each submit of the given androidx SearchView, until unsubscribed.
package com.jakewharton.rxbinding.support.v7.widget;

import androidx.appcompat.widget.SearchView;

import rx.Observable;
import rx.Subscriber;
import rx.android.MainThreadSubscription;

public final class RxSearchView {
    private RxSearchView() {
    }

    public static Observable<SearchViewQueryTextEvent> queryTextChangeEvents(final SearchView view) {
        return Observable.create(new Observable.OnSubscribe<SearchViewQueryTextEvent>() {
            @Override
            public void call(final Subscriber<? super SearchViewQueryTextEvent> subscriber) {
                view.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                    @Override
                    public boolean onQueryTextChange(String s) {
                        if (!subscriber.isUnsubscribed()) {
                            subscriber.onNext(new SearchViewQueryTextEvent(view, s, false));
                            return true;
                        }
                        return false;
                    }

                    @Override
                    public boolean onQueryTextSubmit(String query) {
                        if (!subscriber.isUnsubscribed()) {
                            subscriber.onNext(new SearchViewQueryTextEvent(view, query, true));
                            return true;
                        }
                        return false;
                    }
                });
                subscriber.add(new MainThreadSubscription() {
                    @Override
                    protected void onUnsubscribe() {
                        view.setOnQueryTextListener(null);
                    }
                });
                subscriber.onNext(new SearchViewQueryTextEvent(view, view.getQuery(), false));
            }
        });
    }
}
