/*
 * Parcelable hub name and optional analytics name; the "statichub" authority plus the contract's
 * applyParams together build the navigation URI.
 */
package com.jalnenix.fiba.screen.statichub

import kotlinx.android.parcel.Parcelize

@Parcelize
data class StaticHubConfiguration(override val hubName: String, override val analyticsName: String?) : StaticHubContract.Configuration {
    override val authority: String
        get() = "statichub"

    interface RootStaticScreen {
        fun getName(): String
        val analyticsName: String?
        val menuId: Int
    }

    companion object
}
