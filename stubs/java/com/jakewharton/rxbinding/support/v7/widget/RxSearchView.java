// Stand-in for RxBinding's RxSearchView (its served build targets the old support SearchView): the
// query text changes of an androidx SearchView as an RxJava 1 observable, starting with the current
// query.
package com.jakewharton.rxbinding.support.v7.widget;

import androidx.appcompat.widget.SearchView;

import rx.Observable;
import rx.android.MainThreadSubscription;

public final class RxSearchView {

    private RxSearchView() {
    }

    public static Observable<SearchViewQueryTextEvent> queryTextChangeEvents(SearchView view) {
        return Observable.create(subscriber -> {
            MainThreadSubscription.verifyMainThread();
            view.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    if (!subscriber.isUnsubscribed()) {
                        subscriber.onNext(SearchViewQueryTextEvent.create(view, query, true));
                    }
                    return true;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    if (!subscriber.isUnsubscribed()) {
                        subscriber.onNext(SearchViewQueryTextEvent.create(view, newText, false));
                    }
                    return true;
                }
            });
            subscriber.add(new MainThreadSubscription() {
                @Override
                protected void onUnsubscribe() {
                    view.setOnQueryTextListener(null);
                }
            });
            subscriber.onNext(SearchViewQueryTextEvent.create(view, view.getQuery(), false));
        });
    }
}
