/*
 * Common contract for parcelable card actions: a type tag and a title.
 */
package io.swagger.client.model

import android.os.Parcelable

interface StaticCardAction : Parcelable {
    val staticCardActionType: String

    val title: String
}
