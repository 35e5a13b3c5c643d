/*
 * Wraps a possibly null native content ad as a list item with an id.
 */
package com.jalnenix.fiba.admob

import com.google.android.gms.ads.formats.NativeContentAd
import com.jalnenix.ffcommon.base.provider.Identifiable

data class IdentifiableAd(val ad: NativeContentAd?) : Identifiable {
    /**
     * The id is the negated data-class hash, so hash 42 gives -42.
     */
    override fun getStableId(): Long =
        -hashCode().toLong()
}
