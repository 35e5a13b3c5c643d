/*
 * Parcelable static content configuration with a fixed authority; the one-argument constructor
 * leaves the analytics name and the menu id null.
 */
package com.jalnenix.fiba.screen.staticcontent

import kotlinx.android.parcel.Parcelize

@Parcelize
data class StaticContentConfiguration(
    override val pageId: String,
    override val analyticsName: String?,
    override val actionMenuId: Int?
) : StaticContentContract.Configuration {
    constructor(pageId: String) : this(pageId, null, null)

    override val authority: String get() = "staticcontent"

    companion object
}
