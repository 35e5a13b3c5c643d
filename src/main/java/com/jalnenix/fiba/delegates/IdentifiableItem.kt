/*
 * Wraps a non-null item with a caller-given id that getStableId returns.
 */
package com.jalnenix.fiba.delegates

import com.jalnenix.ffcommon.base.provider.Identifiable

data class IdentifiableItem<out T : Any>(val item: T, private val id: Long) : Identifiable {

  override fun getStableId(): Long =
    id
}
