/*
 * Subclasses implement bindHolder, called only when data changes; every holder must be an
 * UpdatingHolder or the cast throws ClassCastException.
 */
package com.jalnenix.fiba.delegates

import android.view.View

import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView

import com.jalnenix.common.data.adapter.delegate.AbsRecyclerViewAdapterDelegate
import com.jalnenix.common.data.adapter.delegate.DelegateRule

abstract class UpdatingDataRecyclerDelegate<in T, H: UpdatingDataRecyclerDelegate.UpdatingHolder> constructor(
    @IdRes tag: Int,
    rule: DelegateRule
) : AbsRecyclerViewAdapterDelegate<Any, RecyclerView.ViewHolder>(tag, rule) {

  // Rebinds only when the data differs from what the holder last showed
  final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, tag: Any?) {
    val updatingHolder = holder as UpdatingHolder
    // != uses equals, so equal or same-reference data is skipped; null data on a fresh holder
    // never binds.
    if (tag != updatingHolder.tag) {
      @Suppress("UNCHECKED_CAST")
      bindHolder(updatingHolder as H, tag as T)
      // Stored after bindHolder, so a throwing bind leaves the old tag.
      updatingHolder.tag = tag
    }
  }

  abstract fun bindHolder(holder: H, data: T)

  open class UpdatingHolder(view: View): RecyclerView.ViewHolder(view) {
    open var tag: Any? = null
  }
}
