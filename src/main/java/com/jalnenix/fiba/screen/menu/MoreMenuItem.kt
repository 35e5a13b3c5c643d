/*
 * Menu entry whose stable recycler id is its itemId widened to Long.
 */
package com.jalnenix.fiba.screen.menu

import com.jalnenix.ffcommon.base.provider.Identifiable

class MoreMenuItem(
    val itemId: Int,
    val titleRes: String,
    val iconRes: Int?
) : Identifiable {

    companion object {}

    override fun getStableId(): Long =
        itemId.toLong()
}
