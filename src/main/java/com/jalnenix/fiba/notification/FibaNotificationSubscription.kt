/*
 * Binds one stored on/off notification preference to a fixed subscription id and string-resource
 * label, leaving storage and the default to the superclass.
 */
package com.jalnenix.fiba.notification

import androidx.annotation.StringRes
import com.jalnenix.ffcommon.notification.StorageNotificationSubscription
import com.jalnenix.ffcommon.storage.Storage

class FibaNotificationSubscription(
    storage: Storage,
    private val subscriptionId: String,
    @StringRes
    private val label: Int,
    enabledByDefault: Boolean = false
) : StorageNotificationSubscription(storage, enabledByDefault) {
    override fun getSubscriptionId(): String = subscriptionId

    @StringRes
    override fun getLabelId(): Int {
        return label
    }
}
