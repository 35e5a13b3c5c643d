/*
 * Shared read-only shape for parcelable media entries with thumbnail and title.
 */
package io.swagger.client.model

import android.os.Parcelable
import java.util.Date

interface MediaItem : Parcelable {
    val id: String
    val date: Date
    val mediaItemType: String
    val thumbnail: ImageCloudinary
    val title: String
}
