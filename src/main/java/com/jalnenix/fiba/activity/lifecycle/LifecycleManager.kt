/*
 * Each method gives a transformer that keeps a stream subscribed only during part of a lifecycle.
 */
package com.jalnenix.fiba.activity.lifecycle

import rx.Observable

interface LifecycleManager {

    fun <T> subscribeWhileResumed(): Observable.Transformer<T, T>

    fun <T> subscribeWhileStarted(): Observable.Transformer<T, T>
}
