/*
 * A list placeholder that pairs an ad loader with an id given by the caller.
 */
package com.jalnenix.fiba.admob

import com.jalnenix.ffcommon.base.provider.Identifiable

data class LoadingAd(val loader: AdmobLoader, private val id: Long) : Identifiable {
    override fun getStableId(): Long =
        id
}
