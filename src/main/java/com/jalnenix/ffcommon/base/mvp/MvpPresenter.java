package com.jalnenix.ffcommon.base.mvp;

/**
 * A presenter that a view attaches to while it is shown and detaches from when it goes.
 */
public interface MvpPresenter<V> {

    void attachView(V view);

    void detachView(V view);
}
