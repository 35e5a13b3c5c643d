/*
 * Pushes each property and status pair from a precondition delegate into updateSubject for
 * observePropertyUpdateStatus subscribers.
 */
package com.jalnenix.fiba.storage

import kotlin.reflect.KProperty

internal class UpdateSubjectForwarder(private val delegate: BasePropertyDelegate) : (Pair<KProperty<*>, BasePropertyDelegate.PropertyUpdateStatus>) -> Unit {
    override fun invoke(pair: Pair<KProperty<*>, BasePropertyDelegate.PropertyUpdateStatus>) {
        delegate.updateSubject.onNext(pair)
    }
}
