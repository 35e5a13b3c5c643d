/*
 * Splits attached views into one root and many children: a RootView uses BasePresenter's weak
 * single-view slot, while other ScreenViews are kept in a strongly held list. Each attach calls
 * the matching subclass hook; detaching the root also clears every child, while detaching a child
 * removes only that entry.
 */
package com.jalnenix.ffcommon.base.mvp.application;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import com.jalnenix.ffcommon.base.mvp.BasePresenter;
import com.jalnenix.ffcommon.base.mvp.ScreenView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseApplicationPresenter extends BasePresenter<ScreenView> implements ApplicationPresenter {

    private final List<ScreenView> childViews = new ArrayList<>();

    @CallSuper
    @Override
    public final void attachView(@NonNull ScreenView view) {
        if (view instanceof RootView) {
            // A second RootView while the first is still reachable throws IllegalStateException
            // from BasePresenter.
            super.attachView(view);
            onRootViewAttached((RootView)view);
        } else {
            // Duplicates are allowed: a view attached twice appears twice, and one detach removes
            // only one entry.
            childViews.add(view);
            onChildViewAttached(view);
        }
    }

    protected abstract void onRootViewAttached(@NonNull RootView view);

    protected abstract void onChildViewAttached(@NonNull ScreenView view);

    @CallSuper
    @Override
    public final void detachView(@NonNull ScreenView view) {
        if (view instanceof RootView) {
            super.detachView(view);
            childViews.clear();
        } else {
            childViews.remove(view);
        }
    }

    @NonNull
    protected final List<ScreenView> getChildViews() {
        // Returns the live mutable list, not a copy.
        return childViews;
    }

    @Override
    public final RootView getView() {
        return (RootView) super.getView();
    }
}
