/*
 * Tracks each activity's lifecycle and lets Rx streams run only during part of it. The companion
 * object gets the Application's activity callbacks once registered there, records the latest state
 * per activity and pushes it into that activity's manager, if one exists. Each manager replays its
 * current state through a BehaviorSubject. The transformers subscribe the source only while a
 * state check holds.
 */
package com.jalnenix.fiba.activity.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.util.WeakHashMap
import rx.Observable
import rx.subjects.BehaviorSubject

class ActivityLifecycleManager(activity: Activity) : LifecycleManager {

    /**
     * Seeded from the last recorded state, so a manager built after onResume starts as RESUMED. It
     * falls back to CREATED if no callback has been seen yet.
     */
    private val subject: BehaviorSubject<LifecycleEvent> = BehaviorSubject.create(
        states[activity] ?: LifecycleEvent.CREATED
    )

    enum class LifecycleEvent {
        CREATED, STARTED, RESUMED, PAUSED, STOPPED, DESTROYED
    }

    override fun <T> subscribeWhileResumed(): Observable.Transformer<T, T> {
        return subscribeWhile { it == LifecycleEvent.RESUMED }
    }

    override fun <T> subscribeWhileStarted(): Observable.Transformer<T, T> {
        // By enum order this admits STARTED, RESUMED and PAUSED, and rejects CREATED, STOPPED and
        // DESTROYED.
        return subscribeWhile { it >= LifecycleEvent.STARTED && it <= LifecycleEvent.PAUSED }
    }

    private fun <T> subscribeWhile(checker: (LifecycleEvent) -> Boolean): Observable.Transformer<T, T> {
        return Observable.Transformer<T, T> { o ->
            subject
                .map { checker(it) }
                .distinctUntilChanged()
                .switchMap {
                    if(it) {
                        o
                    } else {
                        // switchMap drops the earlier source subscription, and never() emits
                        // nothing until the check turns true again.
                        Observable.never()
                    }
                }
        }
    }

    init {
        // A later manager for the same activity replaces this one, and only that later one gets
        // events.
        instances.put(activity, this)
    }

    companion object : Application.ActivityLifecycleCallbacks {
        /**
         * Weak keys let finished activities be collected. A DESTROYED entry stays until that
         * happens.
         */
        private val states = WeakHashMap<Activity, LifecycleEvent>()
        private val instances = WeakHashMap<Activity, ActivityLifecycleManager>()

        override fun onActivityPaused(activity: Activity) {
            states.put(activity, LifecycleEvent.PAUSED)
            instances[activity]?.subject?.onNext(LifecycleEvent.PAUSED)
        }

        override fun onActivityStarted(activity: Activity) {
            states.put(activity, LifecycleEvent.STARTED)
            instances[activity]?.subject?.onNext(LifecycleEvent.STARTED)
        }

        override fun onActivityDestroyed(activity: Activity) {
            states.put(activity, LifecycleEvent.DESTROYED)
            instances[activity]?.apply {
                subject.onNext(LifecycleEvent.DESTROYED)
                // The DESTROYED event is sent before removal, so subscribers see it.
                instances.remove(activity)
            }
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

        }

        override fun onActivityStopped(activity: Activity) {
            states.put(activity, LifecycleEvent.STOPPED)
            instances[activity]?.subject?.onNext(LifecycleEvent.STOPPED)
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            states.put(activity, LifecycleEvent.CREATED)
            instances[activity]?.subject?.onNext(LifecycleEvent.CREATED)
        }

        override fun onActivityResumed(activity: Activity) {
            states.put(activity, LifecycleEvent.RESUMED)
            instances[activity]?.subject?.onNext(LifecycleEvent.RESUMED)
        }

    }

}
