/*
 * Relays update requests through a PublishSubject: each requestUpdate emits null, and only
 * observers subscribed at that moment receive it.
 */
package com.jalnenix.fiba.screen.gamecentre

import rx.Observable
import rx.subjects.PublishSubject

class GameCentreRetryManager : GameCentreContract.RetryManager {
    private val retrySubject = PublishSubject.create<Any?>()

    override fun requestUpdate() {
        retrySubject.onNext(null)
    }

    override fun observeRequests(): Observable<Any?> {
        return retrySubject.asObservable()

    }
}
