/*
 * Common contract for parcelable cards: type tag, title, optional description.
 */
package io.swagger.client.model

import android.os.Parcelable

interface StaticCard : Parcelable {
    val staticCardType: String

    val title: String

    val description: String?
}
