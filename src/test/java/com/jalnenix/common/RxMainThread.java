/*
 * runImmediately changes only RxAndroid's main thread scheduler. A test that also sets
 * RxJavaHooks, such as a computation scheduler override, relies on reset() to clear those as well.
 */
package com.jalnenix.common;

import rx.Scheduler;
import rx.android.plugins.RxAndroidPlugins;
import rx.android.plugins.RxAndroidSchedulersHook;
import rx.android.schedulers.AndroidSchedulers;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

/** Test set-up: RxAndroid's main thread scheduler runs work on the calling thread; reset() undoes every Rx hook. */
public final class RxMainThread {

    private RxMainThread() {
    }

    public static void runImmediately() {
        // RxAndroid accepts only one schedulers hook, so any earlier one is cleared before
        // registering.
        RxAndroidPlugins.getInstance().reset();
        RxAndroidPlugins.getInstance().registerSchedulersHook(new RxAndroidSchedulersHook() {
            @Override
            public Scheduler getMainThreadScheduler() {
                return Schedulers.immediate();
            }
        });
        // AndroidSchedulers keeps the scheduler it created; resetting it makes the next
        // mainThread() call ask the new hook.
        AndroidSchedulers.reset();
    }

    public static void reset() {
        RxJavaHooks.reset();
        RxAndroidPlugins.getInstance().reset();
        AndroidSchedulers.reset();
    }
}
